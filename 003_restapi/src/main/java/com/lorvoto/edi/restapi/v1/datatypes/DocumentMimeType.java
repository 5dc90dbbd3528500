/*
 * Maps file-extension-style constant names to MIME type strings, and resolves a name given as text
 * to its MIME type. fromString fills the static map from the constants, checks the name with
 * contains, and only then reads the map. contains is a plain scan of the constants and does not
 * use the map. Lookup is by exact, case-sensitive constant name, so "pdf" yields "application/pdf"
 * while "PDF" or "report.pdf" yields null.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum DocumentMimeType
{
    /**
     * Several constants share one MIME type; for example jpg, jpeg and jfif all give "image/jpeg".
     * This does not clash, because lookups go by constant and not by MIME type.
     */
    aiff("audio/x-aiff"),
    asc("text/plain"),
    avi("video/x-msvideo"),
    bak("application/octet-stream"),
    bmp("image/bmp"),
    cdr("application/cdr"),
    css("text/css"),
    csv("text/comma-separated-values"),
    db("application/dbase"),
    dbf("application/dbase"),
    dif("video/x-dv"),
    doc("application/msword"),
    docx("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    dot("application/vnd.openxmlformats"),
    dxf("application/dxf"),
    edi("application/octet-stream"),
    eps("application/postscript"),
    eps2("application/postscript"),
    fla("audio/flac"),
    gif("image/gif"),
    htm("text/html"),
    html("text/html"),
    image("image/image"),
    jfif("image/jpeg"),
    jpeg("image/jpeg"),
    jpg("image/jpeg"),
    mac("image/x-macpaint"),
    mdb("application/octet-stream"),
    moov("video/quicktime"),
    mov("video/quicktime"),
    movie("video/x-sgi-movie"),
    mp3("audio/mpeg"),
    mpeg("video/mpeg"),
    mpg("video/mpeg"),
    mpp("application/vnd.ms-project"),
    msg("application/octet-stream"),
    pct("image/pict"),
    pdf("application/pdf"),
    pm3("application/octet-stream"),
    pm4("application/octet-stream"),
    pm5("application/octet-stream"),
    pm6("application/octet-stream"),
    png("image/png"),
    pot("application/octet-stream"),
    ppt("application/vnd.ms-powerpoint"),
    pptx("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    prn("application/octet-stream"),
    psd("application/octet-stream"),
    psp("application/octet-stream"),
    pub("application/octet-stream"),
    qt("video/quicktime"),
    qxd("application/octet-stream"),
    rtf("text/rtf"),
    sea("application/octet-stream"),
    sit("application/x-stuffit"),
    svg("image/svg+xml"),
    swf("application/x-shockwave-flash"),
    tif("image/tiff"),
    tiff("image/tiff"),
    txt("text/plain"),
    vst("application/octet-stream"),
    vxd("application/octet-stream"),
    wav("audio/x-wav"),
    wk1("application/octet-stream"),
    wk3("application/octet-stream"),
    wk4("application/octet-stream"),
    wks("application/octet-stream"),
    wma("application/octet-stream"),
    wp5("application/octet-stream"),
    wpd("application/octet-stream"),
    wq1("application/octet-stream"),
    wri("application/octet-stream"),
    xls("application/vnd.ms-excel"),
    xlsx("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    xlt("application/vnd.ms-excel"),
    xlw("application/vnd.ms-excel"),
    xml("application/xml"),
    zip("application/zip");

    private String mimeType;
    /**
     * Keyed by constant rather than by MIME string, so the shared MIME values never overwrite one
     * another. A full map therefore holds exactly one entry per constant, which the size check in
     * fromString relies on.
     */
    private static Map<DocumentMimeType, String> mimeTypeMap = new ConcurrentHashMap<>();

    DocumentMimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    public String getDocumentMimeType() {
        return mimeType;
    }

    /**
     * Returns the MIME type for a constant name, or null when the name is null or names no
     * constant.
     */
    public static String fromString(String mimeTypeCode)
    {
        // The map is filled on the first call, not when the class loads, and again by a call that
        // finds it only partly filled by another thread.
        if (mimeTypeMap.size() < DocumentMimeType.values().length)
        {
            for (DocumentMimeType mimeType : DocumentMimeType.values()) {
                mimeTypeMap.put(mimeType, mimeType.getDocumentMimeType());
            }
        }

        // contains is checked first because valueOf throws IllegalArgumentException for an unknown
        // name and NullPointerException for null. The null test also keeps contains from being
        // called with null.
        if(null != mimeTypeCode && contains(mimeTypeCode)){
            return mimeTypeMap.get(DocumentMimeType.valueOf(mimeTypeCode));
        }
        else{
            return null;
        }
    }
    /**
     * Does a case-sensitive linear scan over the constant names; a null or unknown name gives
     * false rather than an exception.
     */
    public static boolean contains(String mimeTypeCode) {
        for (DocumentMimeType mimeType : DocumentMimeType.values()) {
            if (mimeType.name().equals(mimeTypeCode)) {
                return true;
            }
        }
        return false;
    }
}
