/*
 * Mutable holder exposing one public Set field, which stays null until assigned.
 */
package app.common;

import java.util.Set;

public final class SetHolder {
    public Set items;
}
