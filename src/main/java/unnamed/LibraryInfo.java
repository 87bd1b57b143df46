package unnamed;

/**
 * The class that holds information about the booster library.
 */
public interface LibraryInfo {

    /**
     * Coordinates of the annotations artifact and the source revision it was built from.
     */
    String GROUP = "com.didiglobal.booster";
    String ARTIFACT = "booster-annotations";
    String VERSION = "4.2.0";
    String REVISION = "2a4581ceac600a151b42f093cece1882158dd66c";
}
