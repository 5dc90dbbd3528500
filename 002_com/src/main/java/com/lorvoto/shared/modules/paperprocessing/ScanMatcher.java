/*
 * Extracts matching hints from OCR text and recommends one matter, client and law firm office for
 * the scanned paper. analyze runs each pattern set supplied by sharedPaperProcessingService over
 * the text to collect clients, special clients, matter numbers, law firm offices and invoice
 * numbers. A special client match ends the work there. Otherwise the found matter numbers feed a
 * matter search through matterSearchService, and recommend either takes the best-ranked matter or
 * falls back to the first client and office found. Vendor type and office address are then looked
 * up from the chosen law firm.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.google.common.collect.Lists;
import com.lorvoto.shared.modules.common.client.ClientDTO;
import com.lorvoto.shared.modules.matters.search.MatterSearchResult;
import com.lorvoto.shared.modules.matters.search.MatterSearchService;
import com.lorvoto.shared.modules.paperprocessing.dto.ClientPatternDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.LawFirmPatternDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.MatcherResultDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanMatterSearchResult;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScanMatcher {

  /**
   * Matches shorter than this after whitespace removal are dropped, so "A 1" becomes "A1" (length
   * 2) and is discarded.
   */
  private static final int MIN_TEXT_LENGTH = 3;

  @Autowired
  private SharedPaperProcessingService sharedPaperProcessingService;

  @Autowired
  private MatterSearchService matterSearchService;

  /**
   * Clients and matter numbers must be set before findMatters, which reads both from the result
   * object.
   */
  public MatcherResultDTO analyze(String ocrText, SecurityContext user) {
    MatcherResultDTO matcherResult = new MatcherResultDTO();
    matcherResult.setClients(findClients(ocrText));
    matcherResult.setSpecialClients(findSpecialClients(ocrText));
    // The set is copied into a list so that later code can index it; a HashSet does not keep
    // pattern order, so the element at index 0 is not tied to any particular pattern.
    matcherResult.setMatterNumbers(Lists.newArrayList((findMatterNumbers(ocrText))));
    matcherResult.setLawfirmOffices(findLawfirmOffices(ocrText));
    matcherResult.setLawfirmInvoiceNumbers(Lists.newArrayList(findLawfirmInvoiceNumbers(ocrText)));
    if (CollectionUtils.isNotEmpty(matcherResult.getLawfirmInvoiceNumbers())) {
      matcherResult.setLawfirmInvoiceNumber(matcherResult.getLawfirmInvoiceNumbers().get(0));
    }
    // When special clients are found, client id and name come from the first one, and no matter
    // search, recommendation, vendor type or address lookup takes place.
    if (CollectionUtils.isNotEmpty(matcherResult.getSpecialClients())) {
      ClientDTO specialClient = matcherResult.getSpecialClients().get(0);
      matcherResult.setClientId(specialClient.getId());
      matcherResult.setClientName(specialClient.getClientName());
    } else {
      if (CollectionUtils.isNotEmpty(matcherResult.getMatterNumbers())) {
        findMatters(matcherResult, user);
      }
      // recommend runs even when findMatters was skipped; CollectionUtils.isNotEmpty treats an
      // unset matter list as empty, so the fallback branch is used.
      recommend(ocrText, matcherResult);
    }
    return matcherResult;
  }

  /**
   * With matters present, every field comes from the single ranked matter, and the matter number
   * is set to its client matter id.
   */
  private void recommend(String ocrText, MatcherResultDTO matcherResult) {
    if (CollectionUtils.isNotEmpty(matcherResult.getMatters())) {
      List<MatterSearchResult> searchResults = matcherResult.getMatters();
      MatterSearchResult matterResult = rank(ocrText, searchResults);
      matcherResult.setMatterId(matterResult.getId());
      matcherResult.setClientMatterId(matterResult.getClientMatterId());
      matcherResult.setMatterNumber(matterResult.getClientMatterId());
      // A null anchor entity id leaves any client id already set unchanged.
      if (matterResult.getAnchorEntityId() != null) {
        matcherResult.setClientId(matterResult.getAnchorEntityId());
      }
      matcherResult.setClientName(matterResult.getClientName());
      matcherResult.setLawfirmId(matterResult.getLawFirmId());
      matcherResult.setLawfirmOfficeId(matterResult.getLawFirmOfficeId());
      matcherResult.setLawfirmOfficeName(matterResult.getLawFirmOfficeName());
    } else {
      // In the fallback, client and office are each the first match of their own list, picked
      // independently of one another.
      if (CollectionUtils.isNotEmpty(matcherResult.getClients())) {
        ClientDTO client = matcherResult.getClients().get(0);
        matcherResult.setClientId(client.getId());
        matcherResult.setClientName(client.getClientName());
      }
      if (CollectionUtils.isNotEmpty(matcherResult.getLawfirmOffices())) {
        ScanLawFirmDTO lawfirmOffice = matcherResult.getLawfirmOffices().get(0);
        matcherResult.setLawfirmId(lawfirmOffice.getLawfirmId());
        matcherResult.setLawfirmOfficeId(lawfirmOffice.getOfficeId());
        matcherResult.setLawfirmOfficeName(lawfirmOffice.getOfficeName());
      }
    }
    if (matcherResult.getLawfirmId() != null) {
      matcherResult.setVendorType(sharedPaperProcessingService.getVendorType(matcherResult.getLawfirmId()));
    }
    // The address lookup needs both ids, while the vendor type above needs only the law firm id.
    if (matcherResult.getLawfirmId() != null && matcherResult.getLawfirmOfficeId() != null) {
      matcherResult.setLawfirmOfficeAddress(
        sharedPaperProcessingService.getLawfirmOfficeAddress(
          matcherResult.getLawfirmId(), matcherResult.getLawfirmOfficeId()));
    }
  }

  /**
   * Precondition: the list is non-empty; recommend checks this before calling.
   */
  private MatterSearchResult rank(String ocrText, List<MatterSearchResult> searchResults) {
    if (searchResults.size() == 1) {
      return searchResults.get(0);
    }

    // Each result is flagged by whether six of its fields appear in the text, ignoring case.
    List<ScanMatterSearchResult> scanMatterSearchResults = new ArrayList<>();
    for (MatterSearchResult matterSearchResult : searchResults) {
      ScanMatterSearchResult scanMatterSearchResult = new ScanMatterSearchResult(matterSearchResult);
      scanMatterSearchResult.setHasClientName(patternExists(matterSearchResult.getClientName(), ocrText));
      scanMatterSearchResult.setHasLawfirmName(patternExists(matterSearchResult.getLawFirmName(), ocrText));
      scanMatterSearchResult.setHasLawfirmOfficeName(patternExists(matterSearchResult.getLawFirmOfficeName(), ocrText));
      scanMatterSearchResult.setHasClientMatterId(patternExists(matterSearchResult.getClientMatterId(), ocrText));
      scanMatterSearchResult.setHasLawfirmMatterId(patternExists(matterSearchResult.getLawFirmOfficeMatterId(), ocrText));
      scanMatterSearchResult.setHasMatterName(patternExists(matterSearchResult.getTitle(), ocrText));
      scanMatterSearchResults.add(scanMatterSearchResult);
    }

    // Matters whose details appear in the text come first, client name weighing most
    Comparator<ScanMatterSearchResult> matterSearchResultComparator
      = Comparator
          .comparing(ScanMatterSearchResult::isHasClientName)
          .thenComparing(ScanMatterSearchResult::isHasMatterName)
          .thenComparing(ScanMatterSearchResult::isHasClientMatterId)
          .thenComparing(ScanMatterSearchResult::isHasLawfirmMatterId)
          .thenComparing(ScanMatterSearchResult::isHasLawfirmName)
          .thenComparing(ScanMatterSearchResult::isHasLawfirmOfficeName)
          .reversed();
    // Collections.sort is stable, so among equally flagged results the one earliest in the search
    // order is returned.
    Collections.sort(scanMatterSearchResults, matterSearchResultComparator);

    return scanMatterSearchResults.get(0).getMatterSearchResult();
  }


  /**
   * Public, but it expects the client and matter number lists to be set already. Matched client
   * ids become strings, and the list may be empty when no client matched.
   */
  public void findMatters(MatcherResultDTO matcherResult, SecurityContext user) {
    List<String> clientIds = matcherResult.getClients().stream()
      .map(client -> String.valueOf(client.getId()))
      .collect(Collectors.toList());
    SearchResultsDTO results = matterSearchService.searchMattersByTokens(matcherResult.getMatterNumbers(), clientIds, null, user);
    List<MatterSearchResult> matters = (List<MatterSearchResult>) results.getData();
    matcherResult.setMatters(matters);
  }

  public Set<String> findLawfirmInvoiceNumbers(String ocrText) {
    return findPatternsInText(ocrText, sharedPaperProcessingService.getLawfirmInvoiceNumberPatterns());
  }

  public Set<String> findMatterNumbers(String ocrText) {
    return findPatternsInText(ocrText, sharedPaperProcessingService.getMatterNumberPatterns());
  }

  public List<ClientDTO> findClients(String ocrText) {
    return findClientsInText(ocrText, sharedPaperProcessingService.getClientPatterns());
  }

  public List<ClientDTO> findSpecialClients(String ocrText) {
    return findClientsInText(ocrText, sharedPaperProcessingService.getSpecialClientPatterns());
  }

  public List<ScanLawFirmDTO> findLawfirmOffices(String ocrText) {
    return findLawfirmsInText(ocrText, sharedPaperProcessingService.getLawfirmPatterns());
  }

  /**
   * Each pattern contributes at most its first match. The set removes identical strings found by
   * different patterns.
   */
  private Set<String> findPatternsInText(String ocrText, List<Pattern> patterns) {
    Set<String> matches = new HashSet<>();
    for (Pattern pattern : patterns) {
      Matcher matcher = pattern.matcher(ocrText);
      if (matcher.find()) {
        // Whitespace is removed so that OCR-spaced text such as "12 34" is stored as "1234".
        String foundText = ocrText.substring(matcher.start(), matcher.end()).replaceAll("\\s", "");
        if (foundText.length() >= MIN_TEXT_LENGTH) {
          matches.add(foundText);
        }
      }
    }
    return matches;
  }

  /**
   * A client is added once per matching pattern, so a client with several matching patterns
   * appears several times. The order follows the pattern list, which is what analyze and recommend
   * rely on when they take the first element.
   */
  private List<ClientDTO> findClientsInText(String ocrText, List<ClientPatternDTO> clientPatterns) {
    List<ClientDTO> matches = new ArrayList<>();
    for (ClientPatternDTO clientPattern : clientPatterns) {
      for (Pattern pattern : clientPattern.getPatterns()) {
        if (pattern.matcher(ocrText).find()) {
          matches.add(clientPattern.getClient());
        }
      }
    }
    return matches;
  }

  /**
   * Works like findClientsInText: duplicates are kept and the order follows the pattern list.
   */
  private List<ScanLawFirmDTO> findLawfirmsInText(String ocrText, List<LawFirmPatternDTO> lawfirmPatterns) {
    List<ScanLawFirmDTO> matches = new ArrayList<>();
    for (LawFirmPatternDTO lawfirmPattern : lawfirmPatterns) {
      for (Pattern pattern : lawfirmPattern.getPatterns()) {
        if (pattern.matcher(ocrText).find()) {
          matches.add(lawfirmPattern.getLawfirm());
        }
      }
    }
    return matches;
  }

  /**
   * The needle is quoted so that regex characters in names or ids are matched literally. A null
   * field never counts as present, and the pattern is compiled anew on each call.
   */
  private boolean patternExists(String needle, String haystack) {
    if (needle == null) {
      return false;
    }

    return Pattern.compile(Pattern.quote(needle), Pattern.CASE_INSENSITIVE)
      .matcher(haystack)
      .find();
  }
}
