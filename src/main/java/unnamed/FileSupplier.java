/*
 * Single-method source of a File, usable as a lambda target.
 */
package unnamed;

import java.io.File;

public interface FileSupplier {
  File get();
}
