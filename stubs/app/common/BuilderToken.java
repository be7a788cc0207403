// Stand-in for Play services' marker type of the client options builder's constructor; it carries nothing.
package app.common;

final class BuilderToken {
    private BuilderToken() {
    }
}
