/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.talvofen.reporttool;

public class DataBindingTriggerClass {
}
