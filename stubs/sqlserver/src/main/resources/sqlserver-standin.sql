-- Stand-in (stubs/sqlserver) of the SQL Server database of 002_com: only the tables and procedures that the
-- library's start (b_currency_list, b_autocat_regexp_get) and the example's call (dbo.matter) use, and a
-- little seed data. StandInDriver runs it once per database.
CREATE SCHEMA dbo;
SET SCHEMA dbo;

CREATE TABLE currency (currency_id CHAR(3) PRIMARY KEY, currency_symbol VARCHAR(5), currency_desc VARCHAR(50),
    fractional_digits INT NOT NULL, active_ind CHAR(1) NOT NULL);
CREATE TABLE autocat_regexp (regexp_id INT PRIMARY KEY, category_type CHAR(1) NOT NULL, red_task_regexp VARCHAR(500),
    cat_value VARCHAR(50), confidence INT, priority INT);
CREATE TABLE matter (matter_id BIGINT PRIMARY KEY, matter_guid VARCHAR(36), client_case_id VARCHAR(50),
    matter_title VARCHAR(255), status_id VARCHAR(10), client_id BIGINT, matter_type_id BIGINT, currency_id CHAR(3));

CREATE ALIAS b_currency_list FOR 'com.lorvoto.stubs.sqlserver.Procedures.currencyList';
CREATE ALIAS b_autocat_regexp_get FOR 'com.lorvoto.stubs.sqlserver.Procedures.autoCatRegexpGet';

INSERT INTO currency VALUES ('USD', '$', 'US Dollar', 2, 'T'), ('EUR', '€', 'Euro', 2, 'T');
INSERT INTO matter VALUES (1, '6f1c2a52-0d4e-4b8a-9a57-3c1e8f0b7d21', 'M-0001', 'Seeded matter', 'MTACTV', 1, 1, 'USD');
