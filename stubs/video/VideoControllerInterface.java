// Stand-in for the ads SDK's video controller binder interface.
package video;

import android.os.IInterface;

public interface VideoControllerInterface extends IInterface {
}
