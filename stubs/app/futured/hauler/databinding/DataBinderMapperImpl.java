/*
 * Stand-in for the data-binding mapper of app.futured.hauler (not served by any registry): Hauler's
 * views bind no layouts of the app, so, like the base adapters' mapper, it maps none.
 */
package app.futured.hauler.databinding;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
