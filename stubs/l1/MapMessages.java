// Stand-in for the ads SDK's media content of a native ad (only the type is used here).
package l1;

public class MapMessages {
}
