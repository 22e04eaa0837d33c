package app.ui;

import com.albevel.siminfopk.feature_main.domain.models.OptionsModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * An empty subclass that fixes TypeToken's type argument to List<OptionsModel>.
 */
public final class OptionsListType extends TypeToken<List<OptionsModel>> {
}
