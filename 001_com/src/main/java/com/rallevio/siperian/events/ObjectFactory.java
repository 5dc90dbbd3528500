/*
 * JAXB registry for the event binding classes: each create method returns a new, empty instance of
 * one class for the binding runtime to use. Nothing is shared between calls and no call order is
 * required.
 */
package com.rallevio.siperian.events;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    public ObjectFactory() {
    }

    public SiperianEvent createSiperianEvent() {
        return new SiperianEvent();
    }


    public EventMetadataType createEventMetadataType() {
        return new EventMetadataType();
    }


    /**
     * InsertEventType holds optional package sections, typed by the Pkg classes created further
     * down.
     */
    public InsertEventType createInsertEventType() {
        return new InsertEventType();
    }


    public UpdateEventType createUpdateEventType() {
        return new UpdateEventType();
    }


    public XrefKey createXrefKey() {
        return new XrefKey();
    }


    public PkgRtObApIcType createPkgRtObApIcType() {
        return new PkgRtObApIcType();
    }


    public PkgRtObOcType createPkgRtObOcType() {
        return new PkgRtObOcType();
    }


    public PkgRtObFaType createPkgRtObFaType() {
        return new PkgRtObFaType();
    }


    public PkgRtObOcTlcPendingType createPkgRtObOcTlcPendingType() {
        return new PkgRtObOcTlcPendingType();
    }


    public PkgRtObPobAddressType createPkgRtObPobAddressType() {
        return new PkgRtObPobAddressType();
    }


    /**
     * This type backs InsertEventType's pkgRtObTlcActive field, whose name leaves out the Oc part
     * of the type name.
     */
    public PkgRtObOcTlcActiveType createPkgRtObOcTlcActiveType() {
        return new PkgRtObOcTlcActiveType();
    }


    public PkgRtObOcAddressType createPkgRtObOcAddressType() {
        return new PkgRtObOcAddressType();
    }


    public PkgRtObApPernamevntType createPkgRtObApPernamevntType() {
        return new PkgRtObApPernamevntType();
    }


    public PkgRtObPobType createPkgRtObPobType() {
        return new PkgRtObPobType();
    }


    public PkgRtObFaAddressType createPkgRtObFaAddressType() {
        return new PkgRtObFaAddressType();
    }

}
