package image.pipeline;

import app.engine.Resource;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Interface para encoders de recursos que retornam estratégia de codificação
 */
public interface StrategyResourceEncoder<T> extends ResourceEncoder<Resource<T>> {
  /**
   * The strategy may depend on options, so it is chosen per request.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
