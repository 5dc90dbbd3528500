package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;

import org.springframework.stereotype.Repository;

/**
 * Spring registers this as a bean; its only behavior is inherited from BaseDAO.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

}
