package app.callback;

import java.util.List;

/**
 * Subjects arrive as a raw List with no fixed element type.
 */
public interface TestSeriesSubjectView extends BaseView {
    void setTestSeriesSubject(List subjectModels);
}
