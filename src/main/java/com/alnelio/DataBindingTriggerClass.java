/*
 * Declares an empty public class with no fields or methods.
 */
package com.alnelio;

public class DataBindingTriggerClass {
}
