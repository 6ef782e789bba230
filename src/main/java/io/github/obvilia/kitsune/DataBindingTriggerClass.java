/*
 * Declares an empty public class with no members or behavior.
 */
package io.github.obvilia.kitsune;

public class DataBindingTriggerClass {
}
