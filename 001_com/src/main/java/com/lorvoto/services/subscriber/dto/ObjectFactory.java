package com.lorvoto.services.subscriber.dto;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the com.lorvoto.services.subscriber.dto package.
 * 
 *
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Creates a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lorvoto.services.subscriber.dto
     * 
     */
    public ObjectFactory() {
    } 

    /**
     * Create an instance of {@link Feed }
     * 
     */
    public Feed createFeed() {
        // Each call returns a new instance with all fields null or default. The XmlRegistry
        // annotation lets a JAXB context built for this package create its classes through these
        // methods.
        return new Feed();
    }

    /**
     * Create an instance of {@link Entry }
     * 
     */
    public Entry createEntry() {
        // Entry has no root element annotation, so it is written only inside a Feed, or standalone
        // when wrapped in a JAXBElement.
        return new Entry();
    }

    /**
     * Create an instance of {@link Notification }
     * 
     */
    public Notification createNotification() {
        return new Notification();
    }

    /**
     * Create an instance of {@link Link }
     * 
     */
    public Link createLink() {
        return new Link();
    }

    /**
     * Create an instance of {@link FileStorage }
     * 
     */
    public FileStorage createFileStorage() {
        return new FileStorage();
    }

    /**
     * Create an instance of {@link FileDetail }
     * 
     */
    public FileDetail createFileDetail() {
        // FileDetail has no root element annotation and normally appears only as a file element in
        // FileStorage.
        return new FileDetail();
    }

    /**
     * Create an instance of {@link FileAttributes }
     * 
     */
    public FileAttributes createFileAttributes() {
        return new FileAttributes();
    }

    /**
     * Create an instance of {@link Epoch }
     * 
     */
    public Epoch createEpoch() {
        return new Epoch();
    }

    /**
     * Create an instance of {@link Subscription }
     * 
     */
    public Subscription createSubscription() {
        return new Subscription();
    }



    /**
     * Create an instance of {@link Epochs }
     * 
     */
    public Epochs createEpochs() {
        return new Epochs();
    }

    /**
     * Create an instance of {@link FileData }
     * 
     */
    public FileData createFileData() {
        return new FileData();
    }



    /**
     * Create an instance of {@link StorageInfo }
     * 
     */
    public StorageInfo createStorageInfo() {
        return new StorageInfo();
    }

    /**
     * Create an instance of {@link AtomFeed }
     * 
     */
    public AtomFeed createAtomFeed() {
        return new AtomFeed();
    }

    /**
     * Create an instance of {@link FeedEntry }
     * 
     */
    public FeedEntry createFeedEntry() {
        // FeedEntry has no root element annotation and is written only inside an AtomFeed, or when
        // wrapped in a JAXBElement.
        return new FeedEntry();
    }

    /**
     * Create an instance of {@link EpochsPendingDeletionType }
     * 
     */
    public EpochsPendingDeletionType createEpochsPendingDeletionType() {
        // Has no root element annotation, so it cannot be marshalled on its own without a
        // JAXBElement wrapper.
        return new EpochsPendingDeletionType();
    }

    /**
     * Create an instance of {@link EventLinkType }
     * 
     */
    public EventLinkType createEventLinkType() {
        // Has no root element annotation, so it cannot be marshalled on its own without a
        // JAXBElement wrapper.
        return new EventLinkType();
    }

    /**
     * Create an instance of {@link EpochsType }
     * 
     */
    public EpochsType createEpochsType() {
        // Has no root element annotation, so it cannot be marshalled on its own without a
        // JAXBElement wrapper.
        return new EpochsType();
    }


}
