package com.lorvoto.shared.jdbc.tvp;

import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.util.List;

/**
 * Implementations build a SQLServerDataTable named after a user-defined table type in SQL Server.
 */
public interface ITableValueParameter<T> {

  /**
   * returns the TVP name (Table Type in the SQL Server DB)
   * @return TVP name
   */
  String getTVPName();

  /**
   * creates a TVP from a list of objects
   * @param dataList objects to add as rows
   * @return the TVP
   */
  SQLServerDataTable getTableValueParameter(List<T> dataList);

}
