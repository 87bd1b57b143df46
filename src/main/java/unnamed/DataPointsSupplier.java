/*
 * Narrows the data points that the Theories supplier finds for a parameter to those whose
 * @DataPoint or @DataPoints annotation lists the name given in the parameter's @FromDataPoints.
 * Each of the four overrides takes the superclass's methods or fields for the parameter, reads the
 * filter name once and keeps each candidate whose annotation values contain that name, in the
 * superclass's order. A candidate whose annotation lists no names, or only other names, is
 * dropped.
 */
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
import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.internal.AllMembersSupplier;
import org.junit.runners.model.TestClass;

/**
 * Extended the Theories runner to support filtering the DataPoints on a
 * Theory.
 */
public class DataPointsSupplier extends AllMembersSupplier {
    public DataPointsSupplier(TestClass klass) {
        super(klass);
    }

    @Override
    public Collection<FrameworkMethod> getDataPointsMethods(ParameterSignature target) {
        Collection<FrameworkMethod> dataPointsProviders = super.getDataPointsMethods(target);

        FromDataPoints annotation = target.getAnnotation(FromDataPoints.class);
        // The parameter must carry @FromDataPoints: without it, annotation is null and value()
        // throws a NullPointerException. The name is compared with equals against each candidate's
        // names.
        String filter = annotation.value();

        List<FrameworkMethod> filteredDataPoints = new ArrayList<FrameworkMethod>();
        for (FrameworkMethod frameworkMethod : dataPointsProviders) {
            DataPoints annotationClass = frameworkMethod.getAnnotation(DataPoints.class);
            String[] filterValues = annotationClass.value();
            List<String> filterValuesAsList = Arrays.asList(filterValues);
            // A method annotated @DataPoints({"small", "large"}) is kept for
            // @FromDataPoints("large") and dropped for @FromDataPoints("medium").
            if (filterValuesAsList.contains(filter)) {
                filteredDataPoints.add(frameworkMethod);
            }
        }

        return filteredDataPoints;
    }

    @Override
    public Collection<FrameworkMethod> getSingleDataPointMethods(ParameterSignature target) {
        // Same filter as getDataPointsMethods, applied to the names on methods annotated with a
        // single @DataPoint.
        Collection<FrameworkMethod> dataPointsProviders = super.getSingleDataPointMethods(target);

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
    public Collection<Field> getSingleDataPointFields(ParameterSignature target) {
        // Same filter, applied to the names on fields annotated with a single @DataPoint.
        Collection<Field> dataPointFields = super.getSingleDataPointFields(target);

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
    public Collection<Field> getDataPointsFields(ParameterSignature target) {
        // Same filter, applied to the names on fields annotated with @DataPoints.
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
