/*
 * Three dictionary lists, for cancel reasons, stop reasons and comment labels, all holding
 * WaybillCancelDicEntity items.
 */
package com.garnelix.shipper.bean.entity;

import java.util.List;

public class WaybillInfoEntity {

    public List<WaybillCancelDicEntity> waybillCancelDic;
    public List<WaybillCancelDicEntity> waybillStopDic;
    public List<WaybillCancelDicEntity> waybillCommentLabelDic;

    public class WaybillCancelDicEntity {

        public String id;
        public String name;
        public String addition1;
        /**
         * A plain boolean that defaults to false until set.
         */
        public boolean is_select;
    }
}
