package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;

public class AddLawFirmOfficeActionDTO implements Serializable {
}
