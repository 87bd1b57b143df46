/*
 * Standalone helpers with no fields and no calls between them. Static methods print a fixed
 * greeting, and instance methods compare clock readings and print a verdict, return a fresh Date,
 * always throw an unchecked exception, or run an empty ten-step loop. None of them reads or writes
 * shared state, so they can be called in any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class JunkStubs {

    /**
     * The args array is ignored, so a null or empty array is accepted, and each call writes the
     * same line to standard output.
     */
    public static void printHello1(String [] args){
        System.out.println("Hello");
    }

    public static void printHello2(String [] args){
        System.out.println("Hello");
    }

    public static void printHello3(String [] args){
        System.out.println("Hello");
    }

    public static void printHello4(String [] args){
        System.out.println("Hello");
    }

    public static void printHello5(String [] args){
        System.out.println("Hello");
    }

    public static void printHello6(String [] args){
        System.out.println("Hello");
    }

    public static void printHello7(String [] args){
        System.out.println("Hello");
    }

    /**
     * Each branch test reads the clock again, so the two comparisons can see different times. For
     * example, with start at 1000, the first re-read returns 1000 and the less-than test fails.
     * The second re-read then returns 1001, so the equality test also fails and the method reports
     * forward motion.
     */
    public void checkTimeDirection1(){
        long start = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, so this branch is taken only if the
        // clock is adjusted backward between the reads.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new mutable Date set to the current time in milliseconds, so callers may
     * change it without affecting any other result.
     */
    public Date getCurrentDate1(){
        return new Date();
    }

    public Date getCurrentDate2(){
        return new Date();
    }

    /**
     * The checked Exception is wrapped in a RuntimeException with it as the cause, so callers need
     * no throws clause, but this method never returns normally. Calling getCause().getMessage() on
     * the thrown exception gives "Failed".
     */
    public void throwFailure1(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3(){
        return new Date();
    }

    public Date getCurrentDate4(){
        return new Date();
    }

    public Date getCurrentDate5(){
        return new Date();
    }

    public Date getCurrentDate6(){
        return new Date();
    }

    public Date getCurrentDate7(){
        return new Date();
    }

    /**
     * Uses the same three-way comparison as the other clock methods; the verdict is only printed
     * and nothing is returned.
     */
    public void checkTimeDirection4(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection10(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Two separate clock reads feed the two tests, so equality is judged against a later reading
     * than the one the less-than test used.
     */
    public void checkTimeDirection6(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection7(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection8(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As with the other failure methods, every call ends in an unchecked exception, so a caller
     * that wants to continue must catch RuntimeException.
     */
    public void throwFailure5(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The verdict depends on timing between statements, so repeated calls can print different
     * lines.
     */
    public void checkTimeDirection9(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter runs from 0 to 9 over an empty body, so the call has no visible effect and
     * returns nothing.
     */
    public void spinLoop1(){
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinLoop2(){
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinLoop3(){
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinLoop4(){
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinLoop5(){
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinLoop6(){
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinLoop7(){
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinLoop8(){
        // Ten iterations with nothing in the body; changing the bound only changes how long the
        // call runs.
        for (int i = 0; i < 10; i++){

        }
    }
}
