/*
 * Holds one raw contact's id, aggregate contact id and sort key, all as strings.
 */
package app.contacts;

public class Contact {
    public String id="" , contactId = "" , sortKey = "";
    public Contact(String id, String contactId, String sortKey, String isDeleted){
        this.id = id;
        this.contactId = contactId;
        this.sortKey = sortKey;
    }
}
