/*
 * Lists currencies, reads and updates exchange rates through a currency DAO, and formats amounts
 * for a user's regional settings. At startup the currency map from the DAO is kept in a field and
 * also loaded into the static CurrencyMap. getExamenCurrency reads CurrencyMap, while
 * isValidCurrency checks the field. Formatting builds a DecimalFormat pattern from the negative
 * style, symbol position and ISO-code flag, converts the amount through an exchange rate, then
 * prints it with the target currency's fraction digits. Entity currency lookups fall back to the
 * user's preferred currency when a matter lookup gives null or throws.
 */
package com.lorvoto.shared.modules.common.currency;

import com.garvonia.lp.currency.CurrencyMap;
import com.garvonia.lp.currency.ExamenCurrency;
import com.garvonia.lp.currency.ExchangeRate;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.formatting.RegionalCurrencyFormat;
import com.lorvoto.shared.modules.common.formatting.RegionalFormatting;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedCurrencyService {
    protected Logger log = LoggerFactory.getLogger(getClass());
    
    /**
     * String.format fills the three positions with prefix symbol, suffix symbol and ISO-code
     * suffix; the text after ';' is DecimalFormat's negative subpattern, here with a leading
     * minus.
     */
    private static final String MINUS_PATTERN = "%1$s#,###.##%2$s%3$s;-%1$s#,###.##%2$s%3$s";

    /**
     * Same three positions, but negatives are wrapped in parentheses instead of prefixed with a
     * minus.
     */
    private static final String PAREN_PATTERN = "%1$s#,###.##%2$s%3$s;(%1$s#,###.##%2$s%3$s)";

    @Autowired
    private CurrencyDAO currencyDAO;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedMatterService sharedMatterService;

    /**
     * Set only by loadCurrenyMap; enableCurrency does not reload it, so isValidCurrency keeps
     * seeing the startup set.
     */
    private Map<String, Money> currencyMap;
    @PostConstruct
    protected void loadCurrenyMap() {
        currencyMap = currencyDAO.getCurrencies();
        
        // Must follow the DAO read, since getExamenCurrency and getPreferredCurrency resolve codes
        // through CurrencyMap, not through this field.
        CurrencyMap.loadMap(currencyMap);
    }
  
    /**
     * return a list of all currencies.
     */
    @ServiceLogLevel(level="NONE")
    public List<CurrencyDTO> getCurrencyList() {
        return currencyDAO.getCurrencyList(true);
    }
    
    /**
     * return a list of active currencies.
     */
    @ServiceLogLevel(level="NONE")
    public List<CurrencyDTO> getActiveCurrencyList() {
        return currencyDAO.getCurrencyList(false);
    }
    
    /*
     * return exchange rate to targetCurrencyId for the given object.
     */
    public ExchangeRate getExchangeRate(String dataClassId, Long objectId, String targetCurrencyId) {
        return currencyDAO.getExchangeRate(dataClassId, objectId, targetCurrencyId);
    }
    
    /**
     * return exchange rate from sourceCurrencyId to targetCurrencyId.
     */
    public ExchangeRate getExchangeRate(String dataClassId, Long objectId, String targetCurrencyId, String sourceCurrencyId) {
        return currencyDAO.getExchangeRate(dataClassId, objectId, targetCurrencyId, sourceCurrencyId);
    }
    
    public ExchangeRate getExchangeRate(String sourceCurrencyId, String targetCurrencyId, Date date) {
        return currencyDAO.getExchangeRate(sourceCurrencyId, targetCurrencyId, date);
    }
    
    @ServiceLogLevel(level="NONE")
    public ExamenCurrency getExamenCurrency(String isoCode) {
        // Reads the static CurrencyMap filled at startup rather than the currencyMap field.
        return CurrencyMap.getCurrency(isoCode);
    }

    public boolean isValidCurrency(String currencyCode) {
        return currencyMap.containsKey(currencyCode);
    }

    @ServiceLogLevel(level="DEBUG")
    public ExamenCurrency getPreferredCurrency(Long userId) {
        String preferredCurrency = sharedCustomConfigService.getPreferredCurrencyConfig(userId);
        return getExamenCurrency(preferredCurrency);
    }

    @ServiceLogLevel(level="NONE")
    public String formatAmount(BigDecimal amount, ExamenCurrency currency, boolean showCurrencySymbols, SecurityContext user) {
        // Wraps the currency in an ExchangeRate so that one code path does the formatting; the
        // amount still passes through convert with whatever rate getInstance builds.
        return formatAmount(amount, ExchangeRate.getInstance(currency), showCurrencySymbols, user);
    }
        
    @ServiceLogLevel(level="NONE")
    public String formatAmount(BigDecimal amount, ExchangeRate exchangeRate, boolean showCurrencySymbols, SecurityContext user) {
        RegionalCurrencyFormat regionalCurrencyFormat = getRegionalCurrencyFormat(user);
        ExamenCurrency targetExamenCurrency = exchangeRate.getTargetCurrency();

        String bitsMyLife = "";
        // Chooses the negative style only; symbol and ISO code are filled in below, after this
        // choice.
        if (regionalCurrencyFormat.getUseMinusForNegative()) {
            bitsMyLife = MINUS_PATTERN;
        } else {
            bitsMyLife = PAREN_PATTERN;
        }

        String currencyPreSymbol = "";
        String currencyPostSymbol = "";
        String currencyISOCode = "";
        if (showCurrencySymbols) {
            // Only one of prefix and suffix is set, so the symbol appears once, on the side the
            // region asks for.
            if (regionalCurrencyFormat.getCurrencySymbolIsPrefix()) {
                currencyPreSymbol = escapeCurrencySymbol(targetExamenCurrency.getSymbol());
            } else {
                currencyPostSymbol = escapeCurrencySymbol(targetExamenCurrency.getSymbol());
            }

            if (regionalCurrencyFormat.getShowCurrencyISOCode()) {
                currencyISOCode = " " + targetExamenCurrency.getCurrencyCode();
            }
        }

        // Example: prefix "$", no suffix, ISO " USD" with parentheses gives "$#,###.##
        // USD;($#,###.## USD)".
        bitsMyLife = String.format(bitsMyLife, currencyPreSymbol, currencyPostSymbol, currencyISOCode);

        DecimalFormat format = new DecimalFormat(bitsMyLife);
        int fractionDigits = targetExamenCurrency.getFractionalDigits();
        // Overrides the grouping of three implied by "#,###" in the pattern.
        format.setGroupingSize(regionalCurrencyFormat.getGroupSize());
        // Min and max are equal, so the digit count is fixed: with 2 digits 1234.5 prints as
        // "1,234.50"; with 0 digits the value is rounded by DecimalFormat's default HALF_EVEN
        // mode.
        format.setMinimumFractionDigits(fractionDigits);
        format.setMaximumFractionDigits(fractionDigits);

        // Uses the default locale's symbols, so anything not set here, such as the minus sign,
        // comes from that locale.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        // Only the first character of each separator is used; an empty separator string would
        // throw ArrayIndexOutOfBoundsException.
        symbols.setGroupingSeparator(regionalCurrencyFormat.getGroupSeparator().toCharArray()[0]);
        symbols.setDecimalSeparator(regionalCurrencyFormat.getDecimalSeparator().toCharArray()[0]);

        format.setDecimalFormatSymbols(symbols);

        // The amount is read as source-currency money and converted, while the symbol, ISO code
        // and digits above all come from the target currency.
        Money amountAsMoney = Money.valueOf(amount, exchangeRate.getSourceCurrency());
        amountAsMoney = exchangeRate.convert(amountAsMoney);

        return format.format(amountAsMoney.getAmount());
    }
    
    private String escapeCurrencySymbol(String currencySymbol) {
        String currencySymbolDefault = "";
        // A null or empty symbol leaves its pattern slot empty.
        if (StringUtils.isEmpty(currencySymbol)) {
            return currencySymbolDefault;
        }

        // quote '.' so DecimalFormat does not read it as the decimal separator
        return currencySymbol.replaceAll("[\\.]", "'.'");
    }

    private RegionalCurrencyFormat getRegionalCurrencyFormat(SecurityContext securityContext) {
        RegionalCurrencyFormat regionalCurrencyFormat = null;

        // The default format is used when either the regional formatting or its currency part is
        // null; securityContext itself must not be null.
        RegionalFormatting regionalFormatting = securityContext.getRegionalFormatting();
        if (regionalFormatting != null) {
            regionalCurrencyFormat = regionalFormatting.getRegionalCurrencyFormat();
        }

        if (regionalCurrencyFormat != null) {
            return regionalCurrencyFormat;
        }

        return RegionalCurrencyFormat.getDefaultRegionalCurrencyFormat();
    }
    
    public Map<String, Date> getMaxExchangeRateDates() {
        return currencyDAO.getMaxExchangeRateDates();
    }

    public void updateExchangeRate(long exchangeRateId, String baseCurrencyId, String targetCurrencyId, Date startDate,
            BigDecimal exchangeRate) {
        // The null argument is passed as the DAO's fifth value, between startDate and the rate.
        currencyDAO.updateExchangeRate(exchangeRateId, baseCurrencyId, targetCurrencyId, startDate, null, exchangeRate);
    }
    
    public void enableCurrency(String currencyId, boolean enabled) {
        currencyDAO.enableCurrency(currencyId, enabled);
    }
    
    /**
     * Looks up the matter's currency; returns null if the lookup fails.
     */
    public String getMatterCurrencyIdDirect(Long matterId) {
        try {
            return sharedMatterService.getMatterCurrencyId(matterId);
        } catch (Exception e) {
            // Any exception is logged and turned into null, so callers get null both for a missing
            // currency and for a failed lookup.
            log.warn("Failed to retrieve matter currency for matterId {}", matterId, e);
            return null;
        }
    }
    
    /**
     * Returns the matter's currency for matters, otherwise the user's preferred currency.
     */
    public String getEntityCurrencyCode(DataClass dataClass, Long objectId, SecurityContext user) {
        try {
            // Only this data class triggers a matter lookup; every other class goes straight to
            // the user preference.
            if (dataClass == DataClass.LPMTTR) {
                String currencyCode = sharedMatterService.getMatterCurrencyId(objectId);
                if (currencyCode != null) {
                    return currencyCode;
                }
            }
            return user.getPreferredCurrencyCode();
        } catch (Exception e) {
            log.warn("Failed to retrieve entity currency for {} with objectId {}, falling back to user preferred currency", 
                    dataClass, objectId, e);
            // This catch handles failures from either lookup; if the preference call itself threw,
            // calling it again here runs outside the try, so any exception it throws now reaches
            // the caller.
            return user.getPreferredCurrencyCode();
        }
    }
}
