// Stand-in for Play services' marker type of the client options' package constructor; it carries nothing.
package app.common;

final class ConstructorToken {
    private ConstructorToken() {
    }
}
