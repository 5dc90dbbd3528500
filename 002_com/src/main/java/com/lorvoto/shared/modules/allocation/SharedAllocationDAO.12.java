package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.jdbc.BaseDAO;

import org.springframework.stereotype.Repository;

/**
 * Adds no members, so all data access is inherited from BaseDAO.
 */
@Repository
public class SharedAllocationDAO extends BaseDAO {
}
