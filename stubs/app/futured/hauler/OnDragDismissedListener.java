/* Stand-in for app.futured.hauler's OnDragDismissedListener. */
package app.futured.hauler;

public interface OnDragDismissedListener {
    void onDismissed(DragDirection dragDirection);
}
