package unnamed;

import org.junit.runners.model.FrameworkMethod;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.experimental.theories.DataPoint;
import org.junit.experimental.theories.DataPoints;
import org.junit.experimental.theories.FromDataPoints;

/**
 * Extended the Theories runner to support filtering the DataPoints on a
 * Theory.
 */
public class DataPointsSupplier extends DataPointsBase {
    public DataPointsSupplier(TestClass2 klass) {
        super(klass);
    }

    @Override
    public Collection<FrameworkMethod> getDataPointsMethods(TestTarget target) {
        Collection<FrameworkMethod> dataPointsProviders = super.getDataPointsMethods(target);

        FromDataPoints annotation = target.getAnnotation(FromDataPoints.class);
        String filter = annotation.value();

        List<FrameworkMethod> filteredDataPoints = new ArrayList<FrameworkMethod>();
        for (FrameworkMethod frameworkMethod : dataPointsProviders) {
            DataPoints annotationClass = frameworkMethod.getAnnotation(DataPoints.class);
            String[] filterValues = annotationClass.value();
            List<String> filterValuesAsList = Arrays.asList(filterValues);
            if (filterValuesAsList.contains(filter)) {
                filteredDataPoints.add(frameworkMethod);
            }
        }

        return filteredDataPoints;
    }

    @Override
    public Collection<FrameworkMethod> getDataPointMethods(TestTarget target) {
        Collection<FrameworkMethod> dataPointsProviders = super.getDataPointMethods(target);

        FromDataPoints annotation = target.getAnnotation(FromDataPoints.class);
        String filter = annotation.value();

        List<FrameworkMethod> filteredDataPoints = new ArrayList<FrameworkMethod>();
        for (FrameworkMethod frameworkMethod : dataPointsProviders) {
            DataPoint annotationClass = frameworkMethod.getAnnotation(DataPoint.class);
            String[] filterValues = annotationClass.value();
            List<String> filterValuesAsList = Arrays.asList(filterValues);
            if (filterValuesAsList.contains(filter)) {
                filteredDataPoints.add(frameworkMethod);
            }
        }

        return filteredDataPoints;
    }

    @Override
    public Collection<Field> getDataPointFields(TestTarget target) {
        Collection<Field> dataPointFields = super.getDataPointFields(target);

        FromDataPoints annotation = target.getAnnotation(FromDataPoints.class);
        String filter = annotation.value();

        List<Field> filteredDataPoints = new ArrayList<Field>();
        for (Field field : dataPointFields) {
            DataPoint annotationClass = field.getAnnotation(DataPoint.class);
            String[] filterValues = annotationClass.value();
            List<String> filterValuesAsList = Arrays.asList(filterValues);
            if (filterValuesAsList.contains(filter)) {
                filteredDataPoints.add(field);
            }
        }

        return filteredDataPoints;
    }

    @Override
    public Collection<Field> getDataPointsFields(TestTarget target) {
        Collection<Field> dataPointFields = super.getDataPointsFields(target);

        FromDataPoints annotation = target.getAnnotation(FromDataPoints.class);
        String filter = annotation.value();
        List<Field> filteredDataPoints = new ArrayList<Field>();
        for (Field field : dataPointFields) {
            DataPoints annotationClass = field.getAnnotation(DataPoints.class);
            String[] filterValues = annotationClass.value();
            List<String> filterValuesAsList = Arrays.asList(filterValues);
            if (filterValuesAsList.contains(filter)) {
                filteredDataPoints.add(field);
            }
        }

        return filteredDataPoints;
    }
}
