/*
 * Holds an offer event and an optional offer status as a value pair. Equality and hash code are
 * based on both strings, and either one may be null.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class OfferStatus {

    private String offerStatus;
    private String offerEvent;

    /**
     * Takes the event first and the status second, which is the reverse of the field order.
     */
    public OfferStatus(String offerEvent, String offerStatus) {
        this.offerStatus = offerStatus;
        this.offerEvent = offerEvent;
    }

    /**
     * Leaves the status null. Such an object equals another only if that one also has a null
     * status and an equal event.
     */
    public OfferStatus(String offerEvent) {
        this.offerEvent = offerEvent;
    }

    public String getOfferStatus() {
        return offerStatus;
    }

    public String getOfferEvent() {
        return offerEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfferStatus)) return false;

        OfferStatus that = (OfferStatus) o;

        // Compares the statuses in a null-safe way. Two null statuses count as equal.
        if (getOfferStatus() != null ? !getOfferStatus().equals(that.getOfferStatus()) : that.getOfferStatus() != null)
            return false;
        return getOfferEvent() != null ? getOfferEvent().equals(that.getOfferEvent()) : that.getOfferEvent() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, using 0 for null, so equal objects
        // always hash the same.
        int result = getOfferStatus() != null ? getOfferStatus().hashCode() : 0;
        result = 31 * result + (getOfferEvent() != null ? getOfferEvent().hashCode() : 0);
        return result;
    }
}
