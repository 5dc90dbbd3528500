/*
 * Batches change-log entries for one object, which is identified by DataClass, object id, client
 * id and user id, under a single LHChangeLogType. Entries are appended in call order with
 * addChangeLog and read back through getChangeLogList. That method returns the stored list itself,
 * so the queue and its callers share one list.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.lhchangelog.enums.LHChangeLogType;

import java.util.ArrayList;
import java.util.List;

public class ChangeLogQueue {

    /**
     * Starts as an empty ArrayList so addChangeLog works without a prior setter call.
     */
    private List<ChangeLogDTO> changeLogList = new ArrayList<>();
    private DataClass dataClass;
    private Long lhObjectId;
    private Long lhClientId;
    private Long lhUserId;
    private LHChangeLogType changeLogType;



    /**
     * Replaces the list with the caller's own reference. After a null, addChangeLog throws
     * NullPointerException. After a fixed-size or unmodifiable list, it throws
     * UnsupportedOperationException.
     */
    public void setChangeLogList(List<ChangeLogDTO> changeLogList) {
        this.changeLogList = changeLogList;
    }

    public DataClass getDataClass() {
        return dataClass;
    }

    public void setDataClass(DataClass dataClass) {
        this.dataClass = dataClass;
    }

    public Long getLhObjectId() {
        return lhObjectId;
    }

    public void setLhObjectId(Long lhObjectId) {
        this.lhObjectId = lhObjectId;
    }

    public Long getLhClientId() {
        return lhClientId;
    }

    public void setLhClientId(Long lhClientId) {
        this.lhClientId = lhClientId;
    }

    public Long getLhUserId() {
        return lhUserId;
    }

    public void setLhUserId(Long lhUserId) {
        this.lhUserId = lhUserId;
    }

    /**
     * Appends without any check, so duplicate or null entries are kept in order.
     */
    public void addChangeLog(ChangeLogDTO changeLog){
        this.changeLogList.add(changeLog);

    }

    /**
     * Returns the live list, so changes the caller makes to it change the queue's contents.
     */
    public List<ChangeLogDTO> getChangeLogList() {
        return changeLogList;
    }

    public LHChangeLogType getChangeLogType() {
        return changeLogType;
    }

    public void setChangeLogType(LHChangeLogType changeLogType) {
        this.changeLogType = changeLogType;
    }
}
