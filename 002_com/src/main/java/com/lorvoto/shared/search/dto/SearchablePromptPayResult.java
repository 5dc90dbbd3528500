/*
 * Works out a search result's prompt-pay expiry text and sort date from data that each subclass
 * supplies through the abstract getters, and writes the result back through the two setters, so
 * subclasses own the storage. A non-null message always wins over the dates. With no message and
 * an empty or null date list, nothing is written.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.lorvoto.shared.security.SecurityContext;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public abstract class SearchablePromptPayResult implements Searchable {

    /**
     * Appended to a formatted date that is earlier than currentDate.
     */
    private static final String PROMPT_PAY_EXPIRED = " (Expired)";

    /**
     * The dates are sorted ascending in place and walked in order. Each passed date is written
     * with the suffix, and the first date on or after currentDate overwrites it and stops the
     * loop. Example with currentDate 10 March and dates [20 March, 1 March]: sorting gives [1
     * March, 20 March], 1 March is written as expired, then 20 March is written plain and the
     * method returns. If every date is past, the latest one remains, marked expired.
     */
    public void populatePromptPayExpirationData(Date currentDate, SecurityContext user) {
        String promptPayExpirationMessage = getPromptPayExpirationMessage();
        List<Date> promptPayExpirationDates = getPromptPayExpirationDates();
        if (Objects.isNull(promptPayExpirationMessage) && CollectionUtils.isNotEmpty(
            promptPayExpirationDates)) {
            promptPayExpirationDates.sort(Comparator.naturalOrder());
            for (Date promptPayExpirationDate : promptPayExpirationDates) {
                if (currentDate.compareTo(promptPayExpirationDate) <= 0) {
                    // The pattern comes from the user's regional formatting, and a new formatter
                    // is built for each date.
                    String formattedDate =
                        new SimpleDateFormat(user.getRegionalFormatting().getJavaDateFormat())
                            .format(
                                promptPayExpirationDate);
                    setPromptPayExpire(formattedDate);
                    setPromptPayExpireSort(promptPayExpirationDate);
                    return;
                } else {
                    String formattedDate =
                        new SimpleDateFormat(user.getRegionalFormatting().getJavaDateFormat())
                            .format(promptPayExpirationDate);
                    if (currentDate.compareTo(promptPayExpirationDate) > 0) {
                        formattedDate =
                            formattedDate + PROMPT_PAY_EXPIRED;
                    }
                    setPromptPayExpireSort(promptPayExpirationDate);
                    setPromptPayExpire(formattedDate);
                }
            }
        } else if (Objects.nonNull(promptPayExpirationMessage)) {
            setPromptPayExpire(promptPayExpirationMessage);
        }
    }

    protected abstract String getPromptPayExpirationMessage();

    protected abstract List<Date> getPromptPayExpirationDates();

    protected abstract void setPromptPayExpireSort(Date promptPayExpireSort);

    public abstract Date getPromptPayExpireSort();

    protected abstract void setPromptPayExpire(String promptPayExpire);

    protected abstract String getPromptPayExpire();

    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() {
        return null;
    }
}
