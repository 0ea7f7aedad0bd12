/*
 * Kinds of server the code distinguishes, with UNKNOWN covering any other.
 */
package ralsarix.castiainvtools.utils;

public enum ServerType { UNKNOWN, CASTIA, TOWNY }
