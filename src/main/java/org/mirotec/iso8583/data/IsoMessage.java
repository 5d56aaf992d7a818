/*
 * Declares a query for whether a message carries a given data field number.
 */
package org.mirotec.iso8583.data;

public interface IsoMessage {

    boolean hasDataField(int field);

}
