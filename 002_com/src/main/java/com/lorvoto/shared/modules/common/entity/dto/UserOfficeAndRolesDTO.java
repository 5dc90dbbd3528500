package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Carries a user's authority limits, currency, roles and offices. Only setAuthorityAmountCurrency
 * goes through SanitizeHtmlAdvice; every other setter stores its argument unchanged.
 */
public class UserOfficeAndRolesDTO implements Serializable {

  /**
   * The Long amounts are null until set, while the boolean flags below start false.
   */
  private Long matterAuthorityAmount;

  private Long invoiceAuthorityAmount;

  private String authorityAmountCurrency;

  private boolean unlimitedMatterAuthorityAmount;

  private boolean unlimitedInvoiceAuthorityAmount;

  private Long unlimitedAuthorityAmount;

  private List<RoleDTO> selectedRoles;

  private List<UserOfficeAddressDTO> selectedOffices;

  /** Join point of the execution of {@link #setAuthorityAmountCurrency(String)}. */
  private static JoinPoint.StaticPart setCurrencyStaticPart;

  static {
    // Must run before any call to setAuthorityAmountCurrency, because that setter builds its join
    // point from setCurrencyStaticPart, which is null until this runs.
    initJoinPoints();
  }

  /**
   * Gets matter authority amount.
   *
   * @return the matter authority amount
   */
  public Long getMatterAuthorityAmount() {
    return matterAuthorityAmount;
  }

  /**
   * Sets matter authority amount.
   *
   * @param matterAuthorityAmount the matter authority amount
   */
  public void setMatterAuthorityAmount(Long matterAuthorityAmount) {
    this.matterAuthorityAmount = matterAuthorityAmount;
  }

  /**
   * Gets invoice authority amount.
   *
   * @return the invoice authority amount
   */
  public Long getInvoiceAuthorityAmount() {
    return invoiceAuthorityAmount;
  }

  /**
   * Sets invoice authority amount.
   *
   * @param invoiceAuthorityAmount the invoice authority amount
   */
  public void setInvoiceAuthorityAmount(Long invoiceAuthorityAmount) {
    this.invoiceAuthorityAmount = invoiceAuthorityAmount;
  }

  /**
   * Gets authority amount currency.
   *
   * @return the authority amount currency
   */
  public String getAuthorityAmountCurrency() {
    return authorityAmountCurrency;
  }

  /**
   * Sets authority amount currency.
   *
   * @param authorityAmountCurrency the authority amount currency
   */
  public void setAuthorityAmountCurrency(String authorityAmountCurrency) {
    try {
      // Built on each call so the advice sees this instance and the incoming value.
      JoinPoint joinPoint = Factory.makeJP(setCurrencyStaticPart, this, this, authorityAmountCurrency);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order must match AuthorityCurrencyClosure.run: target at index 0, value at 1, join
      // point at 2.
      Object[] closureState = new Object[] {this, authorityAmountCurrency, joinPoint};
      // The advice sanitizes the value and proceeds through the closure, which assigns the field.
      advice.sanitizeHtml(new AuthorityCurrencyClosure(closureState).linkClosureAndJoinPoint(69648),
          authorityAmountCurrency);
    } catch (Throwable thrown) {
      // Rethrows whatever the advice or closure throws, checked or not, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Gets unlimited matter authority amount.
   *
   * @return the unlimited matter authority amount
   */
  public boolean isUnlimitedMatterAuthorityAmount() {
    return unlimitedMatterAuthorityAmount;
  }

  /**
   * Sets unlimited matter authority amount.
   *
   * @param unlimitedMatterAuthorityAmount the unlimited matter authority amount
   */
  public void setUnlimitedMatterAuthorityAmount(boolean unlimitedMatterAuthorityAmount) {
    this.unlimitedMatterAuthorityAmount = unlimitedMatterAuthorityAmount;
  }

  /**
   * Gets unlimited invoice authority amount.
   *
   * @return the unlimited invoice authority amount
   */
  public boolean isUnlimitedInvoiceAuthorityAmount() {
    return unlimitedInvoiceAuthorityAmount;
  }

  /**
   * Sets unlimited invoice authority amount.
   *
   * @param unlimitedInvoiceAuthorityAmount the unlimited invoice authority amount
   */
  public void setUnlimitedInvoiceAuthorityAmount(boolean unlimitedInvoiceAuthorityAmount) {
    this.unlimitedInvoiceAuthorityAmount = unlimitedInvoiceAuthorityAmount;
  }

  /**
   * Gets selected roles.
   *
   * @return the selected roles
   */
  public List<RoleDTO> getSelectedRoles() {
    // Returns the stored list itself, so changes to it change this DTO.
    return selectedRoles;
  }

  /**
   * Sets selected roles.
   *
   * @param selectedRoles the selected roles
   */
  public void setSelectedRoles(List<RoleDTO> selectedRoles) {
    this.selectedRoles = selectedRoles;
  }

  /**
   * Gets selected offices.
   *
   * @return the selected offices
   */
  public List<UserOfficeAddressDTO> getSelectedOffices() {
    return selectedOffices;
  }

  /**
   * Sets selected offices.
   *
   * @param selectedOffices the selected offices
   */
  public void setSelectedOffices(List<UserOfficeAddressDTO> selectedOffices) {
    this.selectedOffices = selectedOffices;
  }

  /**
   * Gets unlimited authority amount.
   *
   * @return the unlimited authority amount
   */
  public Long getUnlimitedAuthorityAmount() {
    return unlimitedAuthorityAmount;
  }

  /**
   * Sets unlimited authority amount.
   *
   * @param unlimitedAuthorityAmount the unlimited authority amount
   */
  public void setUnlimitedAuthorityAmount(Long unlimitedAuthorityAmount) {
    this.unlimitedAuthorityAmount = unlimitedAuthorityAmount;
  }

  /**
   * Body of {@link #setAuthorityAmountCurrency(String)}, run by the advice through the closure.
   */
  static final void assignAuthorityAmountCurrency(UserOfficeAndRolesDTO target,
      String authorityAmountCurrency, JoinPoint joinPoint) {
    // Writes the field directly, because calling the setter here would run the advice again and
    // recurse.
    target.authorityAmountCurrency = authorityAmountCurrency;
  }

  private static void initJoinPoints() {
    // The signature below must match setAuthorityAmountCurrency's name, declaring class, parameter
    // type and name, and void return.
    Factory factory = new Factory("UserOfficeAndRolesDTO.java", UserOfficeAndRolesDTO.class);
    setCurrencyStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setAuthorityAmountCurrency",
            "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAndRolesDTO", "java.lang.String",
            "authorityAmountCurrency", "", "void"), 39);
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so a checked throwable passes without a
    // throws clause. This method never returns normally.
    throw (T) thrown;
  }
}
