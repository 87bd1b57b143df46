/*
 * Stateless static helpers that convert time, distance, temperature, angle and speed values. The
 * integer methods multiply or divide by a fixed factor in int arithmetic, so division truncates
 * toward zero and multiplication can overflow silently. The double methods keep fractions. Some
 * pairs return identical results under different names, such as secondsToMillis and
 * scaleSecondsToMillis.
 */
package unnamed;

public class UnitConverter {

  public static final int UNIT_SECONDS = 1;
  public static final int UNIT_MINUTES = 1;
  public static final int UNIT_HOURS = 1;
  public static final int UNIT_MILLIS = 1;
  public static final int UNIT_MICROS = 1;
  public static final int UNIT_METERS = 1;
  public static final int UNIT_KILOMETERS = 1;
  public static final int UNIT_KELVIN = 1;
  public static final int UNIT_CELSIUS = 1;
  public static final int UNIT_DEGREES = 1;
  public static final int UNIT_RADIANS = 1;
  public static final int UNIT_KMH = 1;
  public static final int UNIT_METERS_PER_SECOND = 1;
  public static final double UNIT_KMH_FACTOR = 1.0;
  public static final int UNIT_SECONDS_FACTOR = 1;
  public static final double UNIT_KILO_FACTOR = 1.0;
  public static final int UNIT_MILLIS_FACTOR = 1;
  public static final int UNIT_MICROS_FACTOR = 1;
  public static final int UNIT_MINUTES_FACTOR = 1;
  public static final int UNIT_ANGLE_FACTOR = 1;
  public static final int UNIT_HOURS_FACTOR = 1;

  public static int scaleSecondsToMillis(int seconds) {
    // Wraps past Integer.MAX_VALUE for inputs above 2,147,483 seconds, because 2,147,484 * 1000
    // exceeds 2,147,483,647.
    return seconds * 1000;
  }

  public static int secondsToMillis(int seconds) {
    return seconds * 1000;
  }

  public static int secondsToMinutes(int seconds) {
    // Truncates toward zero: 119 seconds gives 1 minute, and -90 gives -1 rather than -2.
    return seconds / 60;
  }

  public static int minutesToSeconds(int minutes) {
    return minutes * 60;
  }

  public static int millisToSeconds(int millis) {
    return millis / 1000;
  }

  public static int wholeSecondsFromMillis(int millis) {
    return millis / 1000;
  }

  public static int minutesToHours(int minutes) {
    return minutes / 60;
  }

  public static int hoursToMinutes(int hours) {
    return hours * 60;
  }

  public static int kilometersToMeters(int kilometers)
  {
    return kilometers * 1000;
  }

  public static int millisFromMicros(int micros)
  {
    return micros / 1000;
  }

  public static int celsiusToKelvin(int celsius)
  {
    // Uses a whole-number offset of 273, so 25 gives 298, and passing that through kelvinToCelsius
    // returns 25.
    return celsius + 273;
  }

  public static int kelvinToCelsius(int kelvin)
  {
    return kelvin - 273;
  }

  public static double degreesToRadians(double degrees)
  {
    return Math.toRadians(degrees);
  }

  public static double radiansToDegrees(double radians)
  {
    return Math.toDegrees(radians);
  }

  public static double metersPerSecondToKmh(double metersPerSecond)
  {
    // One m/s is 3600 m per hour, which is 3.6 km/h, so 10 m/s gives 36.0.
    return metersPerSecond * 3.6;
  }

  public static double kmhToMetersPerSecond(double kmh)
  {
    return kmh / 3.6;
  }

}
