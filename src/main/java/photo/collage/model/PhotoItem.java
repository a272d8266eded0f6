/*
 * Pairs a name with a path string that the constructor sets once, with no null check, and that is
 * only read afterwards.
 */
package photo.collage.model;

public class PhotoItem {

	private String name;
	private String path;

	public PhotoItem(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
}
