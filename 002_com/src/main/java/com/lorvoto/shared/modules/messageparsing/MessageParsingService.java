/*
 * Turns a stored document whose image holds a MAPI message into a list of new documents, one per
 * attachment with a supported extension, leaving out images that the message body references by
 * content id. Each public method builds a join point and a closure over its arguments and passes
 * them to ServiceLogger's logService advice. The real work is in the matching package-private body
 * method, which runs only when that advice proceeds through the closure. The static join point
 * parts are built once at class load. Parsing attachments calls getMessage, so message parsing
 * passes through the advice a second time, nested inside the first call.
 */
package com.lorvoto.shared.modules.messageparsing;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.documents.DocumentDTO;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.activation.FileTypeMap;
import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.AttachmentChunks;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Message Parsing Service
 */
@Service
public class MessageParsingService {
    private static final Logger log = LoggerFactory.getLogger(MessageParsingService.class);

    /**
     * Gives an attachment's MIME type from its file name. The container injects this field, so a
     * service built with new leaves it null, and the first supported attachment then fails into a
     * MessageParsingException.
     */
    @Resource
    private FileTypeMap mimeTypes;

    private static final long embeddedImageSizeThreshold = 100000;
    /**
     * Matching against this list is exact and case-sensitive, so a "PNG" extension is not counted
     * as an inline image type.
     */
    private static final List<String> embeddedImageTypes = Arrays.asList("png", "jpeg", "gif", "jpg");

    /**
     * Static join point descriptions for the two advised public methods. The static block fills
     * them before any instance can call those methods.
     */
    private static JoinPoint.StaticPart parseDocumentAttachmentsPoint;
    private static JoinPoint.StaticPart getMessagePoint;

    static {
        initJoinPoints();
    }

    /**
     * Parse Document Attachments
     *
     * @param document             base document
     * @param supportedExtensions  supported file extensions
     * @return a list of document attachments
     */
    @SuppressWarnings("unchecked")
    public List<DocumentDTO> parseDocumentAttachments(DocumentDTO document, List<String> supportedExtensions) {
        try {
            JoinPoint point = Factory.makeJP(parseDocumentAttachmentsPoint, this, this, document, supportedExtensions);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // ParseDocumentAttachmentsClosure reads this array by index, so the order must stay
            // target, document, extensions, join point.
            Object[] state = new Object[]{this, document, supportedExtensions, point};
            AroundClosure closure = new ParseDocumentAttachmentsClosure(state);
            return (List<DocumentDTO>) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice or the body leaves unchanged. rethrow is typed to
            // return a value only so that this throw statement compiles, and it never actually
            // returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs once the advice proceeds. A document with a null image gives an empty list, not an
     * error.
     */
    List<DocumentDTO> parseDocumentAttachmentsBody(DocumentDTO document, List<String> supportedExtensions,
            JoinPoint point) {
        List<DocumentDTO> documentAttachments = new ArrayList<>();
        byte[] image = document.getImage();

        if (image != null) {
            try {
                MAPIMessage message = getMessage(image);
                AttachmentChunks[] attachments = message.getAttachmentFiles();

                String contentId;
                for (AttachmentChunks attachment : attachments) {
                    // A missing content id chunk becomes the empty string, and isEmbeddedImage
                    // treats that as not embedded.
                    contentId = attachment.getAttachContentId() != null ? attachment.getAttachContentId().getValue() : ("");
                    // Attachments with no long file name are skipped, and nothing is logged for
                    // them.
                    if (attachment.getAttachLongFileName() != null) {
                        String attachmentFileName = attachment.getAttachLongFileName().toString();
                        // getExtension returns the text after the last dot, or an empty string
                        // when there is none. A name such as "notes" is therefore kept only if the
                        // supported list holds an empty string.
                        String extension = FilenameUtils.getExtension(attachmentFileName);
                        if (supportedExtensions.contains(extension)) { //create an attachment?
                            // cloneBean copies the source document's bean properties onto a new
                            // instance. The lines below then overwrite the attachment-specific
                            // values and link the copy back to its source through baseDocId.
                            DocumentDTO docAttachment = (DocumentDTO) BeanUtils.cloneBean(document);
                            byte[] attachmentImage = attachment.getAttachData().getValue();
                            long fileSize = attachmentImage.length;
                            docAttachment.setName(FilenameUtils.getBaseName(attachmentFileName));
                            docAttachment.setFileName(attachmentFileName);
                            docAttachment.setMimeType(mimeTypes.getContentType(attachmentFileName));
                            docAttachment.setImage(attachmentImage);
                            docAttachment.setSize(fileSize);
                            docAttachment.setBaseDocId(document.getId());

                            // For example, "logo.png" with content id "image001" is dropped. The
                            // same file with no content id is kept, and so is "chart.pdf" with a
                            // content id when pdf is supported.
                            if (!isEmbeddedImage(contentId, extension)) {
                                documentAttachments.add(docAttachment);
                            }
                        } else {
                            log.info("Attachment has an unsupported file extension, extension={}", extension);
                        }
                    }
                }

            } catch (Exception ex) {
                // Any failure, such as unreadable message bytes or a null attachment value, is
                // logged with its stack trace and replaced by a MessageParsingException with a
                // fixed message.
                log.error(ex.getMessage(), ex);
                throw new MessageParsingException("An error occurred while parsing document attachments");
            }
        }

        return documentAttachments;
    }

    /**
     * Returns true only for a non-blank content id combined with an extension in
     * embeddedImageTypes. A null, empty or whitespace-only id gives false.
     */
    private boolean isEmbeddedImage(String contentId, String extension) {
        // an image with a content id is referenced inline in the message body
        if (StringUtils.isNotBlank(contentId) && embeddedImageTypes.contains(extension)) {
                return true;
        }

        return false;
    }

    /**
     * Advised the same way as parseDocumentAttachments. The IOException that parsing may throw
     * passes through rethrow as the same checked exception.
     */
    public MAPIMessage getMessage(byte[] image) throws IOException {
        try {
            JoinPoint point = Factory.makeJP(getMessagePoint, this, this, image);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[]{this, image, point};
            AroundClosure closure = new GetMessageClosure(state);
            return (MAPIMessage) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the whole byte array as a MAPI message through POI. Malformed input surfaces as an
     * exception from the constructor.
     */
    MAPIMessage getMessageBody(byte[] image, JoinPoint point) throws IOException {
        return new MAPIMessage(new ByteArrayInputStream(image));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageParsingService.java", MessageParsingService.class);
        // The signature strings give the public method's name, parameter types and names,
        // exceptions and return type as the advice sees them. Keep them in step with the method if
        // its signature changes.
        parseDocumentAttachmentsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parseDocumentAttachments",
                "com.lorvoto.shared.modules.messageparsing.MessageParsingService",
                "com.lorvoto.shared.modules.documents.DocumentDTO:java.util.List", "document:supportedExtensions", "",
                "java.util.List"), 43);
        // "[B" is the JVM type name for byte[].
        getMessagePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMessage", "com.lorvoto.shared.modules.messageparsing.MessageParsingService",
                "[B", "image", "java.io.IOException", "org.apache.poi.hsmf.MAPIMessage"), 95);
    }

    // rethrows any throwable, checked or not, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
