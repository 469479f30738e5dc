/*
 * Callback interface whose single method passes along a selected Directory.
 */
package unnamed;

import com.taltarix.halal.client.model.directory.Directory;

public interface DirectorySelectListener {

    void onDirectorySelected(Directory directory);

}
