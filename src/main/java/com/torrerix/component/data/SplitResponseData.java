package com.torrerix.component.data;

import java.util.List;

/** The backend's answer to a paged data request: a page of records, each holding one item as JSON. */
public class SplitResponseData {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }
    }

    public static class Record {
        private String dataItem;

        public String getDataItem() {
            return dataItem;
        }
    }
}
