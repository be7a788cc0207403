/*
 * Returns the single fixed extension, with its dot, used for cutscene video files.
 */
package media;

/**
 * The one video format the cutscenes are shipped in.
 */
public class VideoFormat {
    /**
     * The file extension with its dot, for example ".mp4".
     */
    public static String getExtension() {
        return ".mp4";
    }
}
