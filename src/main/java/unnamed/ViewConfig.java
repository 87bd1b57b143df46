/*
 * Holds seven view settings as a Lombok data object; its custom string form joins each field
 * between StringCipher.encrypt results and times that work.
 */
package unnamed;

import android.view.ViewGroup;
import lombok.Data;

/**
 * Lombok skips generating toString because the class declares its own.
 */
@Data
public class ViewConfig {
    private String path;
    private String name;
    private AdListener2 target;
    private ViewGroup container;
    private boolean enabled;
    private String label;
    private double scale;

    @Override
    public String toString() {
        long StartMills=System.currentTimeMillis();
        // Null fields render as the text null.
        String oAuthResult=StringCipher.encrypt("")+
                getPath()+StringCipher.encrypt("")+
                getName()+StringCipher.encrypt("")+
                getTarget()+StringCipher.encrypt("")+
                getContainer()+StringCipher.encrypt("")+
                isEnabled()+StringCipher.encrypt("")+
                getLabel()+StringCipher.encrypt("")+
                getScale()+StringCipher.encrypt("");

        long endMills=System.currentTimeMillis();
        long currentMills= 1755145083337L;
        // Prints elapsed milliseconds only above the fixed threshold.
        if((endMills-StartMills)>currentMills){System.out.println((endMills-StartMills)+"");}
        return oAuthResult;
    }
}
