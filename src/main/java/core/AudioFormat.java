/*
 * Gives the single extension that sound file names are built with.
 */
package core;

/**
 * The one audio format the sound files are shipped in.
 */
public class AudioFormat {
    /**
     * The file extension without its dot, for example "wav".
     */
    public static String getExtension() {
        return "wav";
    }
}
