// Stand-in for the ads SDK's video controller of a native ad request (only the type is used here).
package video;

public class VideoController {
}
