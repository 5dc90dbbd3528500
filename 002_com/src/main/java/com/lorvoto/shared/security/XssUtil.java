/*
 * Detects script-like content in request values and, depending on a Config value, logs it or
 * returns a cleaned copy. There are two routes. The regex route removes NUL characters and, for
 * values holding backslash-u escapes, normalizes backslashes. It then runs an ordered table of
 * filters. The HTML route decodes escapes and entities and runs the OWASP sanitizer twice. It
 * flags a value when tags or attributes are discarded or when the visible text changes. Page and
 * parameter allow-lists bypass each route, and PageParamConfig tables pick sanitizer settings per
 * page and parameter. Static tables are only read after class initialization, and each call builds
 * its own result set.
 */
package com.lorvoto.shared.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.owasp.html.HtmlChangeListener;
import org.owasp.html.HtmlPolicyBuilder;
import org.owasp.html.HtmlStreamEventReceiver;
import org.owasp.html.HtmlStreamEventReceiverWrapper;
import org.owasp.html.PolicyFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Security Utility to strip out XSS code from string/input.
 * 1. stripXSS(String page, String param, String value, Config config) -- default implementation
 * 2. stripXSS(PageParamConfig[] pageParamConfigs, String page, String param, String value, Config config) -- allows for configurable, per-pattern page/parameter configuration.
 * 3. stripXSS(String page, String param, String value, Config config, SanitizeHtmlType sanitizeType, SanitizeHtmlConfig sanitizeConfig) -- used by the two above to determine if a string should be patched against and how to patch.
 * 
 * Usage:
 * public static final PageParamConfig[] pageParamConfigs = { PageParamConfig.build("/", ParamConfig.build(".*", SanitizeHtmlConfig.DEFAULT, SanitizeHtmlType.DEFAULT)) };		--> modify defaults so ParamConfig.build(".*", SanitizeHtmlConfig.LOG_ONLY, SanitizeHtmlType.DEFAULT) specifies that we only want to log detected HTML
 * public static final String xss = XssUtil.stripXSS(pageParamConfigs, request.getPathInfo().toLowerCase(), key.toLowerCase(), value, Config.HTML_LOG_ONLY);
 * 
 * BE SURE TO CHECK ALL UNSAFE XSS ENDPOINTS AGAINST THE FILTER.
 * 
 */
public class XssUtil {
	/**
	 * OFF, LOG_ONLY and LOG_AND_FILTER send a value down the regex route, and the HTML_ values
	 * send it down the sanitizer route. On an XssFilter entry, OFF makes applyFilter skip that
	 * filter.
	 */
	public enum Config {OFF, LOG_ONLY, LOG_AND_FILTER, HTML_LOG_ONLY, HTML_LOG_AND_FILTER};
	private static final Logger log = LoggerFactory.getLogger(XssUtil.class);

	/**
	 * Matches a backslash that has no backslash directly before or after it. applyFilter replaces
	 * each such backslash with two, because the unicode filters are written against a doubled
	 * backslash before each escape. This lets single and double escapes match alike, and pairs
	 * that are already doubled stay as they are.
	 */
	private static final Pattern unicodeNormalizedPattern = Pattern.compile("(?<!\\\\)\\\\(?!\\\\)");
	/**
	 * Matches a backslash followed by the lowercase text u003a, with no case flag. It runs after
	 * the backslash doubling, so in a doubled pair it consumes only the second backslash.
	 */
	private static final Pattern colonUnicodePattern = Pattern.compile("\\\\u003a");

	/**
	 * class to flexibly define sanitize html settings per page path and parameter name.  This will match on the page against the
	 * defined patterns and, for the first matching page, on the parameter against its defined patterns.  If a parameter config matches, it will be used.  If not, the scanner will use the default.
	 */
	public static class PageParamConfig {
		/**
		 * Compiled case-insensitively, and applied with find(), so it matches anywhere in the page
		 * path: the pattern "/" matches every path that contains a slash.
		 */
		private final Pattern pattern;
		private final ParamConfig[] paramConfigs;

		private Pattern getPattern() {
			return pattern;
		}

		private ParamConfig[] getParamConfigs() {
			// A null array becomes an empty one, so findParamConfig's inner loop runs zero times
			// instead of failing.
			return paramConfigs == null ? new ParamConfig[0] : paramConfigs;
		}

		private PageParamConfig(final String pageRegex, final ParamConfig[] paramConfigs) {
			// Compiling here means an invalid regex throws PatternSyntaxException when the config
			// is built, not when a request is checked.
			this.pattern = Pattern.compile(pageRegex, Pattern.CASE_INSENSITIVE);
			this.paramConfigs = paramConfigs;
		}

		public static PageParamConfig build(final String pageRegex, final ParamConfig... paramConfigs) {
			return new PageParamConfig(pageRegex, paramConfigs);
		}

		/**
		 * Returns the first parameter config whose regex is found in param, searching only under
		 * the first page entry whose regex is found in page. Example: given entries ("/admin",
		 * param "name") then ("/", param ".*"), page "/admin/x" with param "id" matches the first
		 * page. Its "name" is not found in "id", so the loop breaks and DEFAULT/DEFAULT is
		 * returned; the "/" entry is never tried. A null table or an empty page or param skips the
		 * search.
		 */
		protected static ParamConfig findParamConfig(final PageParamConfig[] pagePatternConfigs, final String page, final String param) {

			if (pagePatternConfigs != null && StringUtils.isNotEmpty(page) && StringUtils.isNotEmpty(param)) {
				for (PageParamConfig pagerx: pagePatternConfigs) {
					final Matcher pageMatcher = pagerx.getPattern().matcher(page);
					if (pageMatcher.find()) {
						for (ParamConfig paramrx: pagerx.getParamConfigs()) {
							final Matcher paramMatch = paramrx.getPattern().matcher(param);
							if (paramMatch.find()) {
								log.debug("foundParamConfig page=\"{}\", param=\"{}\", ppagerx=\"{}\", paramrx=\"{}\", config=\"{}\", type=\"{}\"", page, param, pagerx.getPattern().pattern(), paramrx.getPattern().pattern(), paramrx.getSanitizeHtmlConfig(), paramrx.getSanitizeHtmlType());
								return paramrx;
							}
						}
						// Stops at the first matching page even when none of its parameters
						// matched, so later page entries act only as fallbacks for pages that the
						// earlier ones do not match.
						break;
					}
				}
			}
			// The empty regex is never matched against; only this object's two DEFAULT settings
			// are read by the caller. A new instance is built on each miss.
			return new ParamConfig("", SanitizeHtmlConfig.DEFAULT, SanitizeHtmlType.DEFAULT);
		}
	}

	/**
	 * Pairs a case-insensitive parameter-name regex with the sanitizer settings that stripXSS
	 * passes on when that regex is the one found.
	 */
	public static class ParamConfig {
		private final Pattern pattern;
		private final SanitizeHtmlConfig sanitizeHtmlConfig;
		private final SanitizeHtmlType sanitizeHtmlType;

		private ParamConfig(final String paramRegex, final SanitizeHtmlConfig sanitizeHtmlConfig, final SanitizeHtmlType sanitizeHtmlType) {
			this.pattern = Pattern.compile(paramRegex, Pattern.CASE_INSENSITIVE);
			this.sanitizeHtmlConfig = sanitizeHtmlConfig;
			this.sanitizeHtmlType = sanitizeHtmlType;
		}

		public static ParamConfig build(final String paramRegex, final SanitizeHtmlConfig config, final SanitizeHtmlType sanitizeHtmlType) {
			return new ParamConfig(paramRegex, config, sanitizeHtmlType);
		}

		private Pattern getPattern() {
			return pattern;
		}

		public SanitizeHtmlConfig getSanitizeHtmlConfig() {
			// A null setting reads as DEFAULT, so callers of the per-page stripXSS never pass a
			// null config onward.
			return sanitizeHtmlConfig == null ? SanitizeHtmlConfig.DEFAULT : sanitizeHtmlConfig;
		}

		public SanitizeHtmlType getSanitizeHtmlType() {
			// As above, null reads as DEFAULT. Only RICH_TEXT selects the rich policy, and only
			// NONE turns the sanitizer off.
			return sanitizeHtmlType == null ? SanitizeHtmlType.DEFAULT : sanitizeHtmlType;
		}

	}

	/**
	 * One named regex rule for the regex route. The name appears only in log lines, and config
	 * decides whether a match may be removed or only logged.
	 */
	public static class XssFilter {
		private final Pattern pattern;
		private final Config config;
		private final String name;

		public XssFilter(String name, Pattern pattern, Config config) {
			this.pattern = pattern;
			this.config = config;
			this.name = name;
		}

		public Pattern getPattern() {
			return this.pattern;
		}
		
		public Config getConfig() {
			return this.config;
		}

		public String getName() {
			return this.name;
		}

	}

	/**
	 * Applied in this order, with each filter seeing the text left by earlier removals, and with
	 * lazy groups so each match stops at the nearest terminator. Example: "<script src='a'>" is
	 * first reduced by src_single_quotes to "<script >", which script_with_attributes then removes
	 * entirely. Removal happens only when the caller passes LOG_AND_FILTER; otherwise each filter
	 * sees the unmodified value and only logs. Every entry here is LOG_AND_FILTER.
	 */
	private static final XssFilter[] xssFilters = {
			new XssFilter("script_tag", Pattern.compile("<script>(.*?)</script>", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("src_single_quotes", Pattern.compile("src[\r\n]*=[\r\n]*\\'(.*?)\\'", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("src_double_quotes", Pattern.compile("src[\r\n]*=[\r\n]*\\\"(.*?)\\\"", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("end_script_tag", Pattern.compile("</script>", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("script_with_attributes", Pattern.compile("<script(.*?)>", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("eval", Pattern.compile("eval\\((.*?)\\)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("expression", Pattern.compile("expression\\((.*?)\\)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("javascript_protocol", Pattern.compile("javascript:", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("vbscript_protocol", Pattern.compile("vbscript:", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("onload_event", Pattern.compile("onload(.*?)=", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("onmouseover_event", Pattern.compile("onmouseover(.*?)=", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("onmousedown_event", Pattern.compile("\\bonmousedown\\s*=\\s*['\"`]?.*?['\"`]?", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("alert_function", Pattern.compile("alert\\((.*?)\\)", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("onfocusin_event", Pattern.compile("onfocusin(.*?)=", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("onclick_event", Pattern.compile("onclick(.*?)=", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("ontoggle_event", Pattern.compile("ontoggle=.*?", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
	};

	/**
	 * Used instead of xssFilters whenever the value contains a backslash-u. Each letter group
	 * accepts the plain letter or its four-digit escape preceded by two backslashes, the form that
	 * applyFilter normalizes to. CASE_INSENSITIVE also lets the hex digits match in either case.
	 * Because plain letters still match, this set covers unescaped text as well. Only this set has
	 * the bare unicode_javascript rule, which needs no colon.
	 */
	private static final XssFilter[] xssUnicodeFilters = {
			new XssFilter("unicode_script_tag", Pattern.compile("(<|\\\\u003c)(s|\\\\u0053|\\\\u0073)(c|\\\\u0043|\\\\u0063)(r|\\\\u0052|\\\\u0072)(i|\\\\u0049|\\\\u0069)(p|\\\\u0050|\\\\u0070)(t|\\\\u0054|\\\\u0074)(>|\\\\u003e)(.*?)(<|\\\\u003c)/(s|\\\\u0053|\\\\u0073)(c|\\\\u0043|\\\\u0063)(r|\\\\u0052|\\\\u0072)(i|\\\\u0049|\\\\u0069)(p|\\\\u0050|\\\\u0070)(t|\\\\u0054|\\\\u0074)(>|\\\\u003e)", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("unicode_src_single_quotes", Pattern.compile("(s|\\\\u0053|\\\\u0073)(r|\\\\u0052|\\\\u0072)(c|\\\\u0043|\\\\u0063)[\r\n]*=[\r\n]*\\'(.*?)\\'", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_src_double_quotes", Pattern.compile("(s|\\\\u0053|\\\\u0073)(r|\\\\u0052|\\\\u0072)(c|\\\\u0043|\\\\u0063)[\r\n]*=[\r\n]*\\\"(.*?)\\\"", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_end_script_tag", Pattern.compile("(<|\\\\u003c)/(s|\\\\u0053|\\\\u0073)(c|\\\\u0043|\\\\u0063)(r|\\\\u0052|\\\\u0072)(i|\\\\u0049|\\\\u0069)(p|\\\\u0050|\\\\u0070)(t|\\\\u0054|\\\\u0074)(>|\\\\u003e)", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("unicode_script_with_attributes", Pattern.compile("(<|\\\\u003c)(s|\\\\u0053|\\\\u0073)(c|\\\\u0043|\\\\u0063)(r|\\\\u0052|\\\\u0072)(i|\\\\u0049|\\\\u0069)(p|\\\\u0050|\\\\u0070)(t|\\\\u0054|\\\\u0074)(.*?)(>|\\\\u003e)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_eval", Pattern.compile("(e|\\\\u0045|\\\\u0065)(v|\\\\u0056|\\\\u0076)(a|\\\\u0041|\\\\u0061)(l|\\\\u004c|\\\\u006c)\\((.*?)(\\))", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_expression", Pattern.compile("(e|\\\\u0045|\\\\u0065)(x|\\\\u0058|\\\\u0078)(p|\\\\u0050|\\\\u0070)(r|\\\\u0052|\\\\u0072)(e|\\\\u0045|\\\\u0065)(s|\\\\u0053|\\\\u0073)(s|\\\\u0053|\\\\u0073)(i|\\\\u0049|\\\\u0069)(o|\\\\u004f|\\\\u006f)(n|\\\\u004e|\\\\u006e)\\((.*?)(\\))", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_javascript_protocol", Pattern.compile("(j|\\\\u004a|\\\\u006a)(a|\\\\u0041|\\\\u0061)(v|\\\\u0056|\\\\u0076)(a|\\\\u0041|\\\\u0061)(s|\\\\u0053|\\\\u0073)(c|\\\\u0043|\\\\u0063)(r|\\\\u0052|\\\\u0072)(i|\\\\u0049|\\\\u0069)(p|\\\\u0050|\\\\u0070)(t|\\\\u0054|\\\\u0074):", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("unicode_vbscript_protocol", Pattern.compile("(v|\\\\u0056|\\\\u0076)(b|\\\\u0042|\\\\u0062)(s|\\\\u0053|\\\\u0073)(c|\\\\u0043|\\\\u0063)(r|\\\\u0052|\\\\u0072)(i|\\\\u0049|\\\\u0069)(p|\\\\u0050|\\\\u0070)(t|\\\\u0054|\\\\u0074):", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("unicode_onload_event", Pattern.compile("(o|\\\\u004f|\\\\u006f)(n|\\\\u004e|\\\\u006e)(l|\\\\u004c|\\\\u006c)(o|\\\\u004f|\\\\u006f)(a|\\\\u0041|\\\\u0061)(d|\\\\u0044|\\\\u0064)(.*?)(=|\\\\u003d)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_onmouseover_event", Pattern.compile("(o|\\\\u004f|\\\\u006f)(n|\\\\u004e|\\\\u006e)(m|\\\\u004d|\\\\u006d)(o|\\\\u004f|\\\\u006f)(u|\\\\u0055|\\\\u0075)(s|\\\\u0053|\\\\u0073)(e|\\\\u0045|\\\\u0065)(o|\\\\u004f|\\\\u006f)(v|\\\\u0056|\\\\u0076)(e|\\\\u0045|\\\\u0065)(r|\\\\u0052|\\\\u0072)(.*?)(=|\\\\u003d)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_onmousedown_event", Pattern.compile("(o|\\\\u004f|\\\\u006f)(n|\\\\u004e|\\\\u006e)(m|\\\\u004d|\\\\u006d)(o|\\\\u004f|\\\\u006f)(u|\\\\u0055|\\\\u0075)(s|\\\\u0053|\\\\u0073)(e|\\\\u0045|\\\\u0065)(d|\\\\u0044|\\\\u0064)(o|\\\\u004f|\\\\u006f)(w|\\\\u0057|\\\\u0077)(n|\\\\u004e|\\\\u006e)(.*?)(=|\\\\u003d)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_alert_function", Pattern.compile("(a|\\\\u0041|\\\\u0061)(l|\\\\u004c|\\\\u006c)(e|\\\\u0045|\\\\u0065)(r|\\\\u0052|\\\\u0072)(t|\\\\u0054|\\\\u0074)\\((.*?)(\\))", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("unicode_onfocusin_event", Pattern.compile("(o|\\\\u004f|\\\\u006f)(n|\\\\u004e|\\\\u006e)(f|\\\\u0046|\\\\u0066)(o|\\\\u004f|\\\\u006f)(c|\\\\u0043|\\\\u0063)(u|\\\\u0055|\\\\u0075)(s|\\\\u0053|\\\\u0073)(i|\\\\u0049|\\\\u0069)(n|\\\\u004e|\\\\u006e)(.*?)(=|\\\\u003d)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_javascript", Pattern.compile("(j|\\\\u004a|\\\\u006a)(a|\\\\u0041|\\\\u0061)(v|\\\\u0056|\\\\u0076)(a|\\\\u0041|\\\\u0061)(s|\\\\u0053|\\\\u0073)(c|\\\\u0043|\\\\u0063)(r|\\\\u0052|\\\\u0072)(i|\\\\u0049|\\\\u0069)(p|\\\\u0050|\\\\u0070)(t|\\\\u0054|\\\\u0074)", Pattern.CASE_INSENSITIVE), Config.LOG_AND_FILTER),
			new XssFilter("unicode_onclick_event", Pattern.compile("(o|\\\\u004f|\\\\u006f)(n|\\\\u004e|\\\\u006e)(c|\\\\u0043|\\\\u0063)(l|\\\\u004c|\\\\u006c)(i|\\\\u0049|\\\\u0069)(c|\\\\u0043|\\\\u0063)(k|\\\\u004b|\\\\u006b)(.*?)(=|\\\\u003d)", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
			new XssFilter("unicode_ontoggle_event", Pattern.compile("(o|\\\\u004f|\\\\u006f)(n|\\\\u004e|\\\\u006e)(t|\\\\u0054|\\\\u0074)(o|\\\\u004f|\\\\u006f)(g|\\\\u0047|\\\\u0067)(g|\\\\u0047|\\\\u0067)(l|\\\\u004c|\\\\u006c)(e|\\\\u0045|\\\\u0065)(=|\\\\u003d).*?", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE | Pattern.DOTALL), Config.LOG_AND_FILTER),
	};

	/**
	 * Pages whose path contains a match skip the regex route entirely and get the value back
	 * unchanged. The match is unanchored, so the path only needs to contain the pattern.
	 */
	private static final List<Pattern> ALLOWED_PAGES_PATTERNS =
			Collections.unmodifiableList(Arrays.asList(Pattern.compile("\\/lawfirm\\/LawFirmOfficeRole\\.serv", Pattern.CASE_INSENSITIVE)));

	/**
	 * Pages whose path contains any of these patterns skip the HTML sanitizer. Patterns are
	 * applied with find(), so an entry without a trailing $ also covers deeper paths:
	 * "/restapi/contacts" matches "/restapi/contacts/5/legalHolds". An unescaped "." matches any
	 * character.
	 */
	private static final Pattern[] ALLOWED_HTML_PAGE_PATTERNS = new Pattern[] {
			Pattern.compile("/admin/client/matter_config_upd.jsp", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/lawFirm/TimekeeperImportExport.serv", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/matter/billing/LegalBillSubmit.serv", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/matter/billing/LegalBillDetail.serv", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/misc/LegalHoldImport.serv", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/offerfees/OfferFeesEdit.serv", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/profile/Profile.serv", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/allocation/import/allocationContacts", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/authentication", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/authentication/changePassword$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/calendars", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/compliancebanner$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/contactGroup/create$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/contactGroup/(\\d+)$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/contacts", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/contacts$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/contacts/(\\d+)$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/contacts/\\d+/legalHolds/release$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/emailManager/emailTemplate$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/emailManager/publishEmailTemplate$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/entities/removeRolesFromOffice$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/invoices/create$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/invoices/customdata/rules", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/invoices/discountPremiums", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/invoices/import", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/invoices/import/ucdfs$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/invoices/(\\d+)/customdata", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/lawFirms/(\\d+)$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/lawFirms/(\\d+)/additionalInformation", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/lawFirms/(\\d+)/additionalInformation", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/lawFirms/(\\d+)/applyRules", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/lawFirms/(\\d+)/offices/(\\d+)/additionalInformation", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/lawFirms/(\\d+)/offices/(\\d+)/applyRules", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/legalrequest", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/matterIntake", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matterReserves/(\\d+)/indemnityPayment$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matterReserves/(\\d+)/paymentExceeds$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/customLocation/(\\d+)/additionalInformation", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/customLocation/(\\d+)/applyRules", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/customLocation/(\\d+)/editAdditionalInfo", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/restamp$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/(\\d+)/additionalInformation", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/(\\d+)/applyDispositionRules$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/(\\d+)/applyRules", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/(\\d+)/dispositionCustomData$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/matters/\\d+/mcrInfo/(\\d+)$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/notes/([^/\\d]+)$", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/notes/([^/\\d]+)/(\\d+)$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/office(\\d+)/matters/journalEntries/createJournalEntry$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/protege", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/rules/rule$", Pattern.CASE_INSENSITIVE),
			
			Pattern.compile("/restapi/ssoAdmin/client/\\d+/configs$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/restapi/util/logging", Pattern.CASE_INSENSITIVE),
			Pattern.compile("/restapi/csp/report-violation$", Pattern.CASE_INSENSITIVE),

			Pattern.compile("/wicket/page$", Pattern.CASE_INSENSITIVE)
	};


	/**
	 * Parameter names that skip the HTML sanitizer when found anywhere in the name. The closing
	 * bracket needs no escape because it has no opening class. The names "request" and "body" are
	 * refused before this list is consulted.
	 */
	private static final Pattern[] ALLOWED_HTML_PARAMS_PATTERNS = new Pattern[] {
			Pattern.compile("header\\[referer]", Pattern.CASE_INSENSITIVE),
			Pattern.compile("params\\[billingGuidelineModel]", Pattern.CASE_INSENSITIVE)
	};

	/**
	 * Passes null type and config. On the HTML route a null type is neither NONE nor RICH_TEXT, so
	 * the text-only policy runs. A null config is not LOG_ONLY, so an HTML_LOG_AND_FILTER call can
	 * return the cleaned value.
	 */
	public static String stripXSS(final String page, final String param, final String value, final Config config) {
		return stripXSS(page, param, value, config, null, null);
	}

	public static String stripXSS(final PageParamConfig[] pageParamConfigs, final String page, final String param, final String value, final Config config) {
		// Resolves per-page and per-parameter settings first. The getters turn nulls into DEFAULT,
		// so an unmatched pair sanitizes with DEFAULT settings.
		final ParamConfig paramConfig = PageParamConfig.findParamConfig(pageParamConfigs, page, param);
		return stripXSS(page, param, value, config, paramConfig.getSanitizeHtmlType(), paramConfig.getSanitizeHtmlConfig());
	}

	public static String stripXSS(final String page, final String param, final String value, final Config config, final SanitizeHtmlType sanitizeType, final SanitizeHtmlConfig sanitizeConfig) {
		// Only the two HTML_ values reach the sanitizer. OFF, LOG_ONLY, LOG_AND_FILTER and null go
		// to the regex route, where OFF and null leave the value untouched.
		if(config == Config.HTML_LOG_ONLY || config == Config.HTML_LOG_AND_FILTER)
			return sanitizeXss(page, param, value, config, sanitizeType, sanitizeConfig);
		else
			return stripXSS_orig(page, param, value, config);
	}

	private static String stripXSS_orig(final String page, final String param, String value, final Config config) {
		// Runs only for a non-empty value, a LOG_ config and a page not on the regex allow-list;
		// in every other case the value is returned as given.
		if (!StringUtils.isEmpty(value) && ((config == Config.LOG_ONLY) || (config == Config.LOG_AND_FILTER)) && !isAllowedPage(page)) {
			final boolean containsUnicode = value.contains("\\u");
			final XssFilter[] filters = containsUnicode? xssUnicodeFilters : xssFilters;

			value = applyFilter(value, config, page, param, containsUnicode, filters);
		}
		return value;
	}
	

	private static boolean isAllowedPage(final String page) {
		// anyMatch stops at the first pattern found in the page, and only that pattern is logged.
		return ALLOWED_PAGES_PATTERNS.stream()
									 .anyMatch(allowedPage -> {
										boolean matches = allowedPage.matcher(page).find();

										if (matches)
											log.debug("AllowedPage page=\"{}\", pattern=\"{}\"", page, allowedPage.pattern());

										return matches;
									 });
	}

	private static String decodeUnicodeEscapes(final String value) {
	    // Decode \\uXXXX escape sequences into the characters they stand for
	    final Matcher m = UNICODE_ESCAPE.matcher(value);
	    final StringBuilder sb = new StringBuilder();
	    while (m.find())
	        m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
	    m.appendTail(sb);
	    return sb.toString();
	}
	
	private static String sanitizeXss(final String page, final String param, final String value, final Config config, final SanitizeHtmlType sanitizeType, final SanitizeHtmlConfig sanitizeConfig) {
		// Runs only for a non-empty value on an HTML_ config with a type other than NONE, on a
		// page and a parameter that are both off the HTML allow-lists; otherwise the original
		// value is returned.
		if(!StringUtils.isEmpty(value) && (sanitizeType != SanitizeHtmlType.NONE) && ((config == Config.HTML_LOG_ONLY) || (config == Config.HTML_LOG_AND_FILTER)) && !isAllowedHtmlPage(page) && !isAllowedHtmlParam(param)) {
			log.debug("sanitizeXss page=\"{}\", param=\"{}\", value=\"{}\", config=\"{}\", sanitizeType=\"{}\", sanitizeConfig=\"{}\"", page, param, value, config, sanitizeType, sanitizeConfig);
			// Per-call context for htmlChangeListener, collecting discarded tag names and
			// attribute descriptions from both sanitizer passes.
			final Set<String> results = new HashSet<>();
			// RICH_TEXT keeps the formatting whitelist, and any other type, including DEFAULT and
			// null, uses the text-only policy.
			final PolicyFactory factory = sanitizeType == SanitizeHtmlType.RICH_TEXT ? richTextPolicyFactory : policyFactory;
			// Sanitize twice, unescaping HTML entities before each pass; the unescaped final output is used only for comparison
			final String unescapedString = StringEscapeUtils.unescapeHtml4(decodeUnicodeEscapes(value));
			// Escapes are decoded before entities are unescaped, so entity text produced by an
			// escape is also resolved before the first pass.
			String cleanString = factory.sanitize(unescapedString, htmlChangeListener, results);
			// Unescaping the first output exposes markup hidden by double encoding. Example:
			// "&amp;lt;script&amp;gt;" is unescaped to "&lt;script&gt;", which the first pass
			// keeps as text. Unescaping here gives "<script>", so the second pass discards it and
			// the results gain "script".
			cleanString = StringEscapeUtils.unescapeHtml4(cleanString);
			// The replacement runs only on the lowercase hex form and does not change what the
			// comparison below sees for the placeholder.
			final String sanitizedString = factory.sanitize(cleanString, htmlChangeListener, results)
					.replaceAll("%7bwebUrl%7d", "{webUrl}");	// restore the URL-encoded {webUrl} placeholder
			// The unescaped form is used only for comparison, and sanitizedString, still
			// entity-encoded, is what may be returned.
			cleanString = StringEscapeUtils.unescapeHtml4(sanitizedString);
			// Whitespace is removed from both sides so the sanitizer's reformatting does not count
			// as a change. Example: "Tom & Jerry" is encoded to "Tom &amp; Jerry" by each pass and
			// unescaped back, so the strings are equal, nothing is discarded, and the value
			// passes. "<b>hi</b>" under the text-only policy discards "b" and is flagged.
			if (!results.isEmpty() || 
					!unescapedString.replaceAll("\\s+", "").equals(cleanString.replaceAll("\\s+", ""))) {
				log.warn("XSS detected, config={}, page=\"{}\", param=\"{}\", type=\"{}\", conf=\"{}\", discard=\"{}\", value=\"{}\", filtered=\"{}\"", config, page, param, sanitizeType, sanitizeConfig, results, value, sanitizedString);
				// Both conditions must hold to filter: HTML_LOG_ONLY or a LOG_ONLY sanitize
				// setting still logs the warning above but returns the original.
				if(config == Config.HTML_LOG_AND_FILTER && sanitizeConfig != SanitizeHtmlConfig.LOG_ONLY) {
					return sanitizedString; // returning cleaned string
				}
			}
		}
		return value; // returning original string = no cleaning
	}

	private static boolean isAllowedHtmlPage(final String page) {
		// Returns at the first pattern found anywhere in the page and logs that pattern.
		for(final Pattern allowedPage: ALLOWED_HTML_PAGE_PATTERNS) {
			final boolean matches = allowedPage.matcher(page).find();

			if (matches) {
				log.debug("isAllowedHtmlPage page=\"{}\", pattern=\"{}\"", page, allowedPage.pattern());

				return true;
			}
		}
		return false;
	}

	private static boolean isAllowedHtmlParam(final String param) {
		// These two names are compared ignoring case and are never exempt, even if a pattern below
		// would match them.
		if (param.equalsIgnoreCase("request") || param.equalsIgnoreCase("body")) {
			return false;
		}

		for(final Pattern allowedParam: ALLOWED_HTML_PARAMS_PATTERNS) {
			final boolean matches = allowedParam.matcher(param).find();
			if (matches) {
				log.debug("isAllowedHtmlParam param=\"{}\", pattern=\"{}\"", param, allowedParam.pattern());
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns either the original value untouched or the normalized, filtered text, never a mix.
	 * When any filter removes something, the NUL stripping and backslash doubling also show up in
	 * the result.
	 */
	private static String applyFilter(final String value, final Config config, final String page, final String param, final boolean containsUnicode, final XssFilter[] filters) {
		// Removing NUL characters first lets a value like "java", NUL, "script:" match the
		// javascript_protocol rule.
		String normalizedVersion = value.replaceAll("\0", "");

		if (containsUnicode) {
			final Matcher unicodeMatch = unicodeNormalizedPattern.matcher(normalizedVersion);

			// The replacement text holds two escaped backslashes, so each lone backslash becomes
			// exactly two in the output.
			normalizedVersion = unicodeMatch.replaceAll("\\\\\\\\");

			final Matcher unicodeColon = colonUnicodePattern.matcher(normalizedVersion);
			normalizedVersion = unicodeColon.replaceAll(":");
		}

		boolean shouldFilter = false;

		for (final XssFilter filter: filters) {
			// Skips filters switched off per entry. With the current tables no entry is OFF, so
			// every filter runs.
			if(filter.getConfig()==Config.OFF) {
				continue;
			}
			final Matcher filterMatcher = filter.getPattern().matcher(normalizedVersion);

			// Removes every match of this filter at once; detection is simply whether the text
			// changed.
			final String filteredValue = filterMatcher.replaceAll("");

			if (!normalizedVersion.equals(filteredValue)) {
				log.warn("XSS detected, filterConfig={}, envConfig={}, isXssFiltered=\"{}\", page=\"{}\", pattern=\"{}\", parameter=\"{}\", value=\"{}\", filtered=\"{}\"", filter.getConfig(), config, (filter.getConfig() == Config.LOG_AND_FILTER && config == Config.LOG_AND_FILTER), page, filter.getName(), param, value, filteredValue);

				// Only when both the filter and the caller allow it is the removal kept for later
				// filters. Otherwise the match is only logged and the next filter sees the text
				// from before this one.
				if (filter.getConfig() == Config.LOG_AND_FILTER && config == Config.LOG_AND_FILTER) {
					normalizedVersion = filteredValue;
					shouldFilter = true;
				}
			}
		}

		// shouldFilter is set only when at least one removal was kept.
		return shouldFilter ? normalizedVersion : value;
	}
	
	/**
	 * Wraps each receiver the sanitizer writes to. An opening tag named "none", or one whose name
	 * looks like dotted text ending in two or more letters, such as "<x.yz>", is passed on as text
	 * instead of as an element. The policy then escapes it rather than discarding it, so it does
	 * not land in the discard set or trigger detection. Its attributes are dropped, and its
	 * closing tags still go through unchanged.
	 */
	private static HtmlStreamEventReceiver htmlEmailTagSkippingPreprocessor(HtmlStreamEventReceiver receiver) {
		return new HtmlStreamEventReceiverWrapper(receiver) {
			@Override
			public void openTag(String elementName, List<String> attrs) {
				if (elementName != null && (elementName.equalsIgnoreCase("none") 
						|| Pattern.compile("^[A-Za-z0-9._%+-@]+\\.[A-Za-z]{2,}").matcher(elementName).find())) {
					log.debug("Skipping tag that resembles an email address: {}", elementName);
					this.text("<" + elementName + ">");
				} else {
					super.openTag(elementName, attrs);
				}
			}
		};
	}
	
	/**
	 * With no allowed elements this policy keeps only text. Every tag is removed and reported as
	 * discarded, and the remaining text is entity-encoded.
	 */
	private static final PolicyFactory policyFactory = new HtmlPolicyBuilder()
			.withPreprocessor(XssUtil::htmlEmailTagSkippingPreprocessor)
			.toFactory();
	
	/**
	 * Needs exactly four hex digits after a single backslash-u. It is read only when
	 * decodeUnicodeEscapes runs, so declaring it after that method has no effect on initialization
	 * order.
	 */
	private static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");
	
	/**
	 * Whitelist for RICH_TEXT values. The listed URL protocols govern URL-valued attributes such
	 * as href on links and src on images. Any element or attribute left out here is discarded and
	 * reported. Adding or removing entries therefore changes both what survives and what
	 * sanitizeXss logs as detected.
	 */
	private static final PolicyFactory richTextPolicyFactory = new HtmlPolicyBuilder()
			.withPreprocessor(XssUtil::htmlEmailTagSkippingPreprocessor)
			.allowCommonInlineFormattingElements()
			.allowCommonBlockElements()
			.allowStandardUrlProtocols()
			.allowUrlProtocols("tel", "data", "https", "mailto", "http", "ftp", "news")
			.allowElements("p", "div", "span", "br", "strong", "em", "b", "i", "u", "s", "ul", "ol", "li", "h1", "h2", "h3", "h4", "h5", "h6", "pre", "address")
			.allowElements("a")
			.allowElements("img", "table", "tr", "td", "th", "tbody", "thead", "tfoot", "caption")
			.allowAttributes("src", "alt", "style").onElements("img")
			.allowAttributes("href", "mention-link", "accesskey", "charset", "class", "dir", "download", "id", "lang", "name", "rel", "style", "tabindex", "title", "type")
			.onElements("a")
			.allowAttributes("class", "style", "align", "start", "type").onElements("p", "div", "span", "ul", "ol", "li", "h1", "h2", "h3", "h4", "h5", "h6")
			.allowAttributes("align", "border", "cellpadding", "cellspacing", "width", "height", "colspan", "rowspan", "style", "summary", "scope", "bgcolor", "class", "valign").onElements("table", "tr", "td", "th")
			.allowTextIn("p")
			.toFactory();

	/**
	 * Records each discarded element as its name, and each discarded attribute group as "tag
	 * (attr1:attr2)", in the per-call set. Being a set, a repeated discard is stored once, and any
	 * entry at all makes sanitizeXss treat the value as XSS.
	 */
	static final HtmlChangeListener<Set<String>> htmlChangeListener = new HtmlChangeListener<Set<String>>() {
		@Override
		public void discardedTag(final Set<String> context, final String elementName) {
			context.add(elementName);
		}

		@Override
		public void discardedAttributes(final Set<String> context, final String tagName, final String... attributeNames) {
			final String discarded = tagName + " (" + String.join(":", attributeNames) + ")";
			context.add(discarded);
		}
	};
}
