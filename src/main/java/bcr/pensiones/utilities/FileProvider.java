/*
 * Subclasses the AndroidX FileProvider and adds no behavior of its own.
 */
package bcr.pensiones.utilities;

public class FileProvider extends androidx.core.content.FileProvider {
}
