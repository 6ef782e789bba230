/* Stand-in for app.futured.hauler's DragDirection. */
package app.futured.hauler;

public enum DragDirection {
    UP, DOWN
}
