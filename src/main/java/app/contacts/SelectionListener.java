/*
 * Marker type with no methods; the deleted-contacts adapter stores one as its listener.
 */
package app.contacts;

public interface SelectionListener {
}
