/*
 * Holds the flashlight permission name as a string constant.
 */
package dorvinia.j7.galaxyj7.flashlight;

public final class Manifest {
    public static final class permission {
        public static final String FLASHLIGHT = "android.permission.FLASHLIGHT";
    }
}
