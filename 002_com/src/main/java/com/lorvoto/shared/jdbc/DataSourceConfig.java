/*
 * Spring component that collects connection settings for three data sources (primary, read-only
 * and secondary) from application properties, each defaulting to empty when unset. Once injection
 * is done, afterPropertiesSet chooses between JNDI lookup and direct URL settings, filling default
 * JNDI names when no primary URL is set, and decrypts passwords when not running on Linux. Other
 * beans read the results through the getters, so they can rely on the values only after Spring has
 * called afterPropertiesSet.
 */
package com.lorvoto.shared.jdbc;

import com.lorvoto.shared.util.SecretsUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

/**
 * A missing application.properties is tolerated; every property then resolves to its empty
 * default.
 */
@Component
@PropertySource(value = "classpath:/application.properties", ignoreResourceNotFound = true)
public class DataSourceConfig implements InitializingBean {
  private static final Logger log = LoggerFactory.getLogger(DataSourceConfig.class);

  /**
   * Fallback JNDI names, used only when spring.datasource.url is blank.
   */
  private static final String DATASOURCE_JNDI_NAME = "LP";
  private static final String SECONDARY_DATASOURCE_JNDI_NAME = "jdbc/LH";
  private static final String READONLY_DATASOURCE_JNDI_NAME = "LP_RO";

  /**
   * Empty unless configured; afterPropertiesSet may overwrite this and the other two JNDI names.
   */
  @Value("${spring.datasource.jndi-name:}")
  private String primaryJndiName;

  @Value("${spring.readonly.datasource.jndi-name:}")
  private String readOnlyJndiName;

  @Value("${spring.secondary.datasource.jndi-name:}")
  private String secondaryJndiName;

  @Value("${spring.datasource.url:}")
  private String url;

  @Value("${spring.datasource.username:}")
  private String username;

  @Value("${spring.datasource.password:}")
  private String password;

  @Value("${spring.datasource.driverClassName:}")
  private String driverClassName;

  @Value("${spring.datasource.hikari.maximumPoolSize:}")
  private Integer maximumPoolSize;

  @Value("${spring.datasource.hikari.connectionInitSql:}")
  private String connectionInitSql;

  @Value("${spring.datasource.hikari.maxLifetime:}")
  private Integer maxLifetime;

  /**
   * Read-only settings mirror the primary group; none of them are checked or defaulted here.
   */
  @Value("${spring.readonly.datasource.url:}")
  private String readOnlyUrl;

  @Value("${spring.readonly.datasource.username:}")
  private String readOnlyUsername;

  @Value("${spring.readonly.datasource.password:}")
  private String readOnlyPassword;

  @Value("${spring.readonly.datasource.driverClassName:}")
  private String readOnlyDriverClassName;

  @Value("${spring.readonly.datasource.hikari.maximumPoolSize:}")
  private Integer readOnlyMaximumPoolSize;

  @Value("${spring.readonly.datasource.hikari.connectionInitSql:}")
  private String readOnlyConnectionInitSql;

  @Value("${spring.readonly.datasource.hikari.maxLifetime:}")
  private Integer readOnlyMaxLifetime;

  /**
   * Secondary settings use the same layout as the primary group; of these, only the password is
   * changed after injection.
   */
  @Value("${spring.secondary.datasource.url:}")
  private String secondaryUrl;

  @Value("${spring.secondary.datasource.username:}")
  private String secondaryUsername;

  @Value("${spring.secondary.datasource.password:}")
  private String secondaryPassword;

  @Value("${spring.secondary.datasource.driverClassName:}")
  private String secondaryDriverClassName;

  @Value("${spring.secondary.datasource.hikari.maximumPoolSize:}")
  private Integer secondaryMaximumPoolSize;

  @Value("${spring.secondary.datasource.hikari.connectionInitSql:}")
  private String secondaryConnectionInitSql;

  @Value("${spring.secondary.datasource.hikari.maxLifetime:}")
  private Integer secondaryMaxLifetime;


  public void afterPropertiesSet() {
    log.info("Initializing DataSource start");
    // Only the primary URL decides the mode: when it is blank, all three JNDI names get defaults,
    // even if read-only or secondary URLs are set.
    if (StringUtils.isBlank(url)) {
      // A configured name wins; the constant is used only for a blank one.
      if (StringUtils.isBlank(primaryJndiName)) {
        log.info("Setting Primary JNDI Name to {}", DATASOURCE_JNDI_NAME);
        primaryJndiName = DATASOURCE_JNDI_NAME;
      }
      if (StringUtils.isBlank(readOnlyJndiName)) {
        log.info("Setting Read Only JNDI Name to {}", READONLY_DATASOURCE_JNDI_NAME);
        readOnlyJndiName = READONLY_DATASOURCE_JNDI_NAME;
      }
      if (StringUtils.isBlank(secondaryJndiName)) {
        log.info("Setting Secondary JNDI Name to {}", SECONDARY_DATASOURCE_JNDI_NAME);
        secondaryJndiName = SECONDARY_DATASOURCE_JNDI_NAME;
      }
    }else{
      // With a primary URL, the JNDI names keep whatever the properties gave, possibly empty.
      log.info("Data source URL is {}", url);
    }

    // Passwords are decrypted in place, so this method must run only once, because a second call
    // would decrypt an already decrypted value. On Linux the values stay exactly as configured.
    if (StringUtils.isNotBlank(password) && isLocalWorkspace()) {
      password = SecretsUtil.decryptSecret(password);
    }
    if (StringUtils.isNotBlank(readOnlyPassword) && isLocalWorkspace()) {
      readOnlyPassword = SecretsUtil.decryptSecret(readOnlyPassword);
    }
    if (StringUtils.isNotBlank(secondaryPassword) && isLocalWorkspace()) {
      secondaryPassword = SecretsUtil.decryptSecret(secondaryPassword);
    }
    log.info("Initializing DataSource end");
  }

  public String getPrimaryJndiName() {
    return primaryJndiName;
  }

  public String getSecondaryJndiName() {
    return secondaryJndiName;
  }

  public String getReadOnlyJndiName() {
    return readOnlyJndiName;
  }

  public String getUsername() {
    return username;
  }

  /**
   * Holds the decrypted value after afterPropertiesSet when not running on Linux.
   */
  public String getPassword() {
    return password;
  }

  public String getDriverClassName() {
    return driverClassName;
  }

  public String getConnectionInitSql() {
    return connectionInitSql;
  }

  public String getReadOnlyUsername() {
    return readOnlyUsername;
  }

  public String getReadOnlyPassword() {
    return readOnlyPassword;
  }

  public String getReadOnlyDriverClassName() {
    return readOnlyDriverClassName;
  }

  public String getReadOnlyConnectionInitSql(){
    return readOnlyConnectionInitSql;
  }

  /**
   * A blank value here is what made afterPropertiesSet fill in the JNDI defaults.
   */
  public String getUrl() {
    return url;
  }

  public String getReadOnlyUrl() {
    return readOnlyUrl;
  }

  public Integer getMaximumPoolSize() {
    return maximumPoolSize;
  }

  public Integer getMaxLifetime() {
    return maxLifetime;
  }

  public Integer getReadOnlyMaximumPoolSize() {
    return readOnlyMaximumPoolSize;
  }

  public Integer getReadOnlyMaxLifetime() {
    return readOnlyMaxLifetime;
  }

  public String getSecondaryUrl() { return  secondaryUrl; }

  public String getSecondaryUsername() { return secondaryUsername; }

  public String getSecondaryPassword() { return secondaryPassword; }

  public String getSecondaryDriverClassName() { return secondaryDriverClassName; }

  public Integer getSecondaryMaximumPoolSize() { return secondaryMaximumPoolSize; }

  public String getSecondaryConnectionInitSql() {
    return secondaryConnectionInitSql;
  }

  public Integer getSecondaryMaxLifetime() {
    return secondaryMaxLifetime;
  }

  /**
   * True on any operating system other than Linux, such as Windows or macOS; it gates password
   * decryption.
   */
  public boolean isLocalWorkspace() {
    return !SystemUtils.IS_OS_LINUX;
  }

}
