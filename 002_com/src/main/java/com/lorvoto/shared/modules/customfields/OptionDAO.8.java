package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.jdbc.BaseDAO;

import org.slf4j.Logger;
import org.springframework.stereotype.Repository;

/**
 * Spring component scanning registers this class as a repository bean.
 */
@Repository
public class OptionDAO extends BaseDAO {

  private static final Logger log;
}
