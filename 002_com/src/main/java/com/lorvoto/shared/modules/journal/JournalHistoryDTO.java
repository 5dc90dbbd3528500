/*
 * Journal history record whose whole state and behaviour come from HistoryDTO.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.common.HistoryDTO;

import java.io.Serializable;

public class JournalHistoryDTO extends HistoryDTO implements Serializable {
	
}
