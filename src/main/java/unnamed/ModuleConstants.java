/*
 * Groups constants into nested interfaces: string tags, keys and labels, each produced by passing
 * a literal through StringCipher.encrypt, plus four integer codes. Interface fields are implicitly
 * static and final, so each encrypt call runs once, when its nested interface is first
 * initialized. Callers then read the stored results directly, with no further transformation.
 */
package unnamed;

public interface ModuleConstants {
    /**
     * Every string field here depends on StringCipher during class initialization; an exception
     * from encrypt would leave the enclosing nested interface unusable.
     */
    interface Tags {
        String Tag1 = StringCipher.encrypt("");
        String Tag2 = StringCipher.encrypt("");
        String Tag3 = StringCipher.encrypt("");
        String Tag4 = StringCipher.encrypt("");
        String Tag5 = StringCipher.encrypt("");
        String Tag6 = StringCipher.encrypt("");
        String Tag7 = StringCipher.encrypt("");
        String Tag8 = StringCipher.encrypt("");
        String Tag9 = StringCipher.encrypt("");
        String Tag10 = StringCipher.encrypt("");
    }

    interface Keys {
        String Key1 = StringCipher.encrypt("");
        String Key2 =  StringCipher.encrypt("");
        String Key3 =  StringCipher.encrypt("");
    }

    interface Labels {


        String Label1 = StringCipher.encrypt("");
        String Label2 =  StringCipher.encrypt("");
        String Label3 = StringCipher.encrypt("");
        String Label4 =  StringCipher.encrypt("");
        String Label5 = StringCipher.encrypt("");
        String Label6 =  StringCipher.encrypt("");
        String Label7 =  StringCipher.encrypt("");
        String Label8 = StringCipher.encrypt("");
        String Label9 =  StringCipher.encrypt("");
        String Label10 =  StringCipher.encrypt("");
        String Label11 = StringCipher.encrypt("");
        String Label12 =  StringCipher.encrypt("");
        String Label13 =  StringCipher.encrypt("");
        String Label14 = StringCipher.encrypt("");
        String Label15 =  StringCipher.encrypt("");
        String Label16 =  StringCipher.encrypt("");
        String Label17 = StringCipher.encrypt("");
        String Label18 =  StringCipher.encrypt("");
        String Label19 =  StringCipher.encrypt("");
        String Label20 = StringCipher.encrypt("");
        String Label21 =  StringCipher.encrypt("");
        String Label22 =  StringCipher.encrypt("");
        String Label23 =  StringCipher.encrypt("");
        String Label24 =  StringCipher.encrypt("");
        String Label25 =  StringCipher.encrypt("");
    }

    /**
     * The numeric values do not follow declaration order: Middle is 2 and Stop is 3, so a numeric
     * comparison orders them Start, Middle, Stop, End.
     */
    interface Codes {
        int Start = 1;
        int Stop = 3;
        int Middle = 2;
        int End = 4;
    }
}
