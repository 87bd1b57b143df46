/*
 * Static and instance helpers that print fixed text, return the current time, throw a wrapped
 * exception or run an empty loop. None hold state or call each other, so they can run in any
 * order. The print helpers ignore their argument, each Date getter returns a new object, each
 * failure method always throws, and the clock methods compare fresh clock readings against a start
 * time.
 */
package unnamed;

import java.util.Date;

public class DemoUtils5 {
    /**
     * The args array is never read, so null or any length gives the same output.
     */
    public static void sayHello1(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello2(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello3(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello4(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello5(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello6(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello7(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello8(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello9(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello10(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello11(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello12(String args[]){
        System.out.println("Hello");
    }
    public static void sayHello13(String args[]){
        System.out.println("Hello");
    }
    /**
     * Wrapping lets the checked Exception leave without a throws clause; callers get a
     * RuntimeException whose cause carries the message "Failed".
     */
    public void throwFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is made on each call, so it holds the time of this call and the caller gets its
     * own mutable object.
     */
    public Date getDate(){
        return new Date();
    }

    /**
     * Each branch reads the clock again, so the two tests use different readings. With start=1000,
     * a first reading of 1000 fails the less-than test, and a second reading of 1001 falls to the
     * "moving forward" message.
     */
    public void reportClockDrift(){
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, not a monotonic one, so a reading below start
        // appears only if the system time is set back.
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as reportClockDrift, with the same separate clock reads per
     * branch.
     */
    public void checkClockOrder(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate(){
        return new Date();
    }

    /**
     * Always throws; it has no path that returns normally.
     */
    public void raiseFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate(){
        return new Date();
    }

    /**
     * Despite the name, one comparison only reports; it neither retries nor fails when the clock
     * goes back.
     */
    public void verifyClockMonotonic(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestamp(){
        return new Date();
    }

    public void triggerFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date getCreationDate(){
        return new Date();
    }

    public void forceFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate(){
        return new Date();
    }

    public Date getLocalDate(){
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call; it does not loop over ticks.
     */
    public void logClockTicks(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockFlow(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as throwFailure; the cause's message is "Failed".
     */
    public void signalFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void emitFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void failNow(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls a millisecond apart give Dates that differ.
     */
    public Date getRunDate(){
        return new Date();
    }

    /**
     * Ten iterations, i from 0 to 9, with an empty body, so it returns with no visible effect.
     */
    public void spinLoop1(){
        for(int i=0;i<10;i++) {

        }
    }

    public void spinLoop2(){
        for(int i=0;i<10;i++) {

        }
    }

    public void spinLoop3(){
        for(int i=0;i<10;i++) {

        }
    }

    public void spinLoop4(){
        for(int i=0;i<10;i++) {

        }
    }

    public void spinLoop5(){
        for(int i=0;i<10;i++) {

        }
    }

    public void spinLoop6(){
        for(int i=0;i<10;i++) {

        }
    }

    /**
     * Same empty ten-step loop as the other spin methods.
     */
    public void spinLoop7(){
        for(int i=0;i<10;i++) {

        }
    }
}
