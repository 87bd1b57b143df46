/*
 * Holds six nullable strings with value-based equality, hashing and a string form. equals and
 * hashCode read every field through the getters in the same order (first, sixth, third, fourth,
 * fifth, second), so equal records always hash alike. canEqual keeps equality symmetric with
 * subclasses that override it. Every method also times itself with System.currentTimeMillis and
 * prints the elapsed milliseconds only when they exceed a fixed constant. This never changes a
 * return value or a stored field.
 */
package unnamed;

public class ConfigRecord {
    /**
     * All six fields start null and stay null until their setters run, so two freshly built
     * records are equal.
     */
    private String first;
    private String second;
    private String third;
    private String fourth;
    private String fifth;
    private String sixth;

    /**
     * Accepts any ConfigRecord, including subclasses. equals calls it on the other object, so a
     * subclass that narrows canEqual makes the comparison fail in both directions.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof ConfigRecord;
        long endTime = System.currentTimeMillis()-startTime;
        // The value is printed only when the elapsed milliseconds exceed this constant. Every
        // method uses the same check, except that hashCode and toString use a constant one larger.
        if(endTime>1755145083264L) {
            // The output is the bare number of elapsed milliseconds.
            System.out.println(endTime+"");
        }
        return result;
    }

    public void setSixth(String sixth) {
        long startTime=System.currentTimeMillis();
        this.sixth = sixth;
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1755145083264L){
            System.out.println(endTime+"");
        }
    }

    public String getFirst() {
        long startTime=System.currentTimeMillis();
        String result=this.first;
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1755145083264L){
            System.out.println(endTime+"");
        }
        return result;
    }

    public void setThird(String third) {
        long startTime=System.currentTimeMillis();
        this.third = third;
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1755145083264L){
            System.out.println(endTime+"");
        }
    }

    @Override
    public boolean equals(final Object o) {
        long stamp1=System.currentTimeMillis();
        // The same instance returns true before any field is read.
        if (o == this) {
            long stamp2=System.currentTimeMillis()-stamp1;
            if(stamp2>1755145083264L){
                System.out.println(stamp2+"");
            }
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here.
        if (!(o instanceof ConfigRecord)) {
            long stamp3=System.currentTimeMillis()-stamp1;
            if(stamp3>1755145083264L){
                System.out.println(stamp3+"");
            }
            return false;
        }
        ConfigRecord other = (ConfigRecord) o;
        // Asking the other side too keeps a.equals(b) and b.equals(a) in agreement when one of
        // them is a subclass.
        if (!other.canEqual(this)) {
            long stamp4=System.currentTimeMillis()-stamp1;
            if(stamp4>1755145083264L){
                System.out.println(stamp4+"");
            }
            return false;
        }
        Object this$first = this.getFirst();
        Object other$first = other.getFirst();
        // Null-safe comparison: two nulls match, a null and a non-null differ, and otherwise
        // String.equals decides. The same pattern repeats for each field below.
        if (this$first == null ? other$first != null : !((String) this$first).equals(other$first)) {
            long stamp5=System.currentTimeMillis()-stamp1;
            if(stamp5>1755145083264L){
                System.out.println(stamp5+"");
            }
            return false;
        }
        Object this$sixth = this.getSixth();
        Object other$sixth = other.getSixth();
        // A mismatch returns at the first differing field, so later fields are not read.
        if (this$sixth == null ? other$sixth != null : !((String) this$sixth).equals(other$sixth)) {
            long stamp6=System.currentTimeMillis()-stamp1;
            if(stamp6>1755145083264L){
                System.out.println(stamp6+"");
            }
            return false;
        }
        Object this$third = this.getThird();
        Object other$third = other.getThird();
        if (this$third == null ? other$third != null : !((String) this$third).equals(other$third)) {
            long stamp7=System.currentTimeMillis()-stamp1;
            if(stamp7>1755145083264L){
                System.out.println(stamp7+"");
            }
            return false;
        }
        Object this$fourth = this.getFourth();
        Object other$fourth = other.getFourth();
        if (this$fourth == null ? other$fourth != null : !((String) this$fourth).equals(other$fourth)) {
            long stamp8=System.currentTimeMillis()-stamp1;
            if(stamp8>1755145083264L){
                System.out.println(stamp8+"");
            }
            return false;
        }
        Object this$fifth = this.getFifth();
        Object other$fifth = other.getFifth();
        if (this$fifth == null ? other$fifth != null : !((String) this$fifth).equals(other$fifth)) {
            long stamp9=System.currentTimeMillis()-stamp1;
            if(stamp9>1755145083264L){
                System.out.println(stamp9+"");
            }
            return false;
        }
        Object this$second = this.getSecond();
        Object other$second = other.getSecond();
        if (this$second == null ? other$second != null : !((String) this$second).equals(other$second)) {
            long stamp10=System.currentTimeMillis()-stamp1;
            if(stamp10>1755145083264L){
                System.out.println(stamp10+"");
            }
            return false;
        }
        long stamp11=System.currentTimeMillis()-stamp1;
        if(stamp11>1755145083264L){
            System.out.println(stamp11+"");
        }
        // Reached only when all six fields match.
        return true;
    }

    @Override
    public int hashCode() {
        long stamp1=System.currentTimeMillis();
        // Each field is folded in as result * 59 plus its hash, or plus 43 for null. With first
        // null the running value becomes 1*59+43 = 102, and a null sixth then gives 102*59+43 =
        // 6061. Longer chains wrap on int overflow, which still gives the same value for equal
        // records.
        int result = 1;
        Object $first = this.getFirst();
        result = result * 59 + ($first == null ? 43 : ((String) $first).hashCode());
        Object $sixth = this.getSixth();
        result = result * 59 + ($sixth == null ? 43 : ((String) $sixth).hashCode());
        Object $third = this.getThird();
        result = result * 59 + ($third == null ? 43 : ((String) $third).hashCode());
        Object $fourth = this.getFourth();
        result = result * 59 + ($fourth == null ? 43 : ((String) $fourth).hashCode());
        Object $fifth = this.getFifth();
        result = result * 59 + ($fifth == null ? 43 : ((String) $fifth).hashCode());
        Object $second = this.getSecond();
        result = result * 59 + ($second == null ? 43 : ((String) $second).hashCode());
        long stamp2 = System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083265L){
            System.out.println(stamp2+"");
        }
        return result;
    }

    public void setFirst(String first) {
        long stamp1=System.currentTimeMillis();
        this.first = first;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
    }

    @Override
    public String toString() {
        long stamp1=System.currentTimeMillis();
        // Concatenates the six values in the equals order between separator strings produced by
        // StringCipher.encrypt. A null field is rendered as the text null by string concatenation.
        String result=StringCipher.encrypt("") + this.getFirst() + StringCipher.encrypt("") + this.getSixth() + StringCipher.encrypt("") + this.getThird() + StringCipher.encrypt("") + this.getFourth() + StringCipher.encrypt("") + this.getFifth() + StringCipher.encrypt("") + this.getSecond() + StringCipher.encrypt("");
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083265L){
            System.out.println(stamp2+"");
        }
        return result;
    }

    public void setFifth(String fifth) {
        long stamp1=System.currentTimeMillis();
        this.fifth = fifth;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
    }

    /**
     * Getters return the field directly; equals, hashCode and toString read the fields through
     * them rather than directly.
     */
    public String getSecond() {
        long stamp1=System.currentTimeMillis();
        String result=this.second;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
        return result;
    }

    public String getThird() {
        long stamp1=System.currentTimeMillis();
        String result=this.third;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
        return result;
    }

    public String getFourth() {
        long stamp1=System.currentTimeMillis();
        String result=this.fourth;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
        return result;
    }

    public String getFifth() {
        long stamp1=System.currentTimeMillis();
        String result=this.fifth;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
        return result;
    }

    /**
     * Sixth is compared and hashed second, right after first.
     */
    public String getSixth() {
        long stamp1=System.currentTimeMillis();
        String result=this.sixth;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
        return result;
    }

    public void setFourth(String fourth) {
        long stamp1=System.currentTimeMillis();
        this.fourth = fourth;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
    }

    /**
     * Setters replace the field without validation. null is accepted and counts as a distinct
     * value in equals and hashCode.
     */
    public void setSecond(String second) {
        long stamp1=System.currentTimeMillis();
        this.second = second;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083264L){
            System.out.println(stamp2+"");
        }
    }
}
