package com.garvonia.util;

import com.garvonia.core.data.Immutable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Creates & maintains GUID values stored as a String
 * <p>
 * Free standing lightweight implementation for a GUID.
 * <p>
 * This object is meant to be a comparison class for GUIDs as well as a container for the GUID itself.
 */
@XmlRootElement
@XmlJavaTypeAdapter(GUIDAdapter.class)
public class GUID implements Immutable, Serializable, Comparable<GUID> {
	/** The length of a Guid written with dashes */
	public static final int GUID_LENGTH = 36;
	/**
	 * The serialized form is the uuid string. Changing this id stops previously serialized
	 * instances from deserializing.
	 */
	private static final long serialVersionUID = 895612126731340511L;
	/** Marker GUID standing for all values */
	public static final GUID GUID_ALL = new GUID("67237faf-7e28-4df9-8348-995e240564b9");
	/** Marker GUID standing for no value; also returned by valueOf(null) */
	public static final GUID GUID_NONE = new GUID("ac6cd7d9-133f-4c28-8aa4-ade8ecd4792a");
	/** Possible format for a Guid */
	public static final String REGEX = "[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}";
	private static final Pattern patNoDashes = Pattern.compile("^[0-9A-Fa-f]{32}$");
	private static final Pattern patDashes = Pattern.compile("^[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}$");
	private final String uuid;
	/**
	 * Describes setString for the sanitizing advice. It is set in the static block, so it is ready
	 * before any setString call.
	 */
	private static JoinPoint.StaticPart setStringJoinPoint;

	static {
		initJoinPoints();
	}

	/**
	 * Does no format check. Validation happens only in valueOf, and the constructor is private.
	 */
	private GUID(String uuid) {
		if (uuid == null)
			throw new NullPointerException();
		this.uuid = uuid;
	}

	@Override
	public String toString() {
		return uuid;
	}

	public String getString() {
		return this.uuid;
	}

	/**
	 * Wraps the body in a closure and passes it with the value to SanitizeHtmlAdvice. Any
	 * Throwable from that call is rethrown unchanged.
	 */
	public void setString(String str) {
		try {
			// Runs the setter body through the HTML sanitizing advice
			JoinPoint joinPoint = Factory.makeJP(setStringJoinPoint, this, this, str);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetStringClosure(new Object[] { this, str, joinPoint }).linkClosureAndJoinPoint(69648), str);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	static void setStringBody(GUID guid, String str) {
		// uuid is final; the value passed in is ignored
	}

	/** Get a new GUID */
	public static GUID generate() {
		// UUID.toString always yields the lowercase 36-character dashed form.
		UUID uuid = UUID.randomUUID();
		return new GUID(uuid.toString());
	}

	/**
	 * Get a GUID from a String.
	 * <p>
	 * Allows for the following formats:<br>
	 * "[0-9A-F]{8}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{12}"<br>
	 * "[0-9A-F]{32}"<br>
	 * "{" + REGEX + "}"<br>
	 * <p>
	 * Case does not matter, hex characters can be upper or lower case
	 */
	public static GUID valueOf(String in) {
		if (in == null)
			return GUID_NONE;

		// Marker strings return the shared instances, but only on an exact, case-sensitive text
		// match.
		if (in.equals(GUID_ALL.uuid))
			return GUID_ALL;
		if (in.equals(GUID_NONE.uuid))
			return GUID_NONE;

		switch (in.length()) {
		// Braced form, 38 characters. The braces are stripped, and control falls through to the
		// dashed check.
		case GUID_LENGTH + 2:
			if ((in.charAt(0) != '{') || (in.charAt(GUID_LENGTH + 1) != '}')) {
				throw new RuntimeException("String is not a GUID: " + in);
			}
			in = in.substring(1, in.length() - 1);
		case GUID_LENGTH:
			if (!patDashes.matcher(in).matches()) {
				throw new RuntimeException("String is not a GUID: " + in);
			}
			break;
		// Any other length must be exactly 32 hex digits, so an empty string throws. Example:
		// "0123456789abcdef0123456789abcdef" becomes "01234567-89ab-cdef-0123-456789abcdef".
		default:
			in = formatGUID(in);
		}
		// The hex case is kept as given.
		return new GUID(in);
	}

	/** Given a string of whatever garbage, find all GUIDs in the string */
	public static Set<GUID> parseString(String in) {
		Set<GUID> guids = new HashSet<GUID>();
		if (in == null)
			return guids;
		// REGEX is unanchored, so GUIDs embedded in longer text are found. Repeated GUIDs collapse
		// into one set entry.
		Pattern p = Pattern.compile(REGEX);
		Matcher m = p.matcher(in);
		while (m.find()) {
			String s = m.group();
			guids.add(valueOf(s));
		}
		return guids;
	}

	/** Format a GUID that comes in without dashes */
	private static String formatGUID(String in) {
		if (!patNoDashes.matcher(in).matches()) {
			throw new RuntimeException("String is not a GUID: " + in);
		}
		return String.format("%s-%s-%s-%s-%s", in.substring(0, 8), in.substring(8, 12), in.substring(12, 16), in.substring(16, 20), in.substring(20));
	}

	@Override
	public int hashCode() {
		return uuid.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Only exact GUID instances compare equal; subclasses never do.
		if (obj == null || (getClass() != obj.getClass()))
			return false;
		if (this == obj)
			return true;
		// Compares the exact text, so hex case matters.
		return this.uuid.equals(((GUID) obj).uuid);
	}

	@Override
	public int compareTo(GUID o) {
		// Orders by the text. A null argument throws NullPointerException.
		return this.uuid.compareTo(o.uuid);
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("GUID.java", GUID.class);
		// "1" is the public modifier value. The signature must match setString for the advice to
		// see the right method.
		setStringJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setString", "com.garvonia.util.GUID", "java.lang.String", "str", "", "void"), 53);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
