/*
 * Trims text that is wider than a box, picking a strategy from the trimming value of the
 * measurer's string format. The strategy is chosen once in the constructor, so later changes to
 * that format do not affect an existing trimmer. trim returns the text untouched when it already
 * fits, and only calls the strategy otherwise. The strategies rely on that, since they assert the
 * text is too wide.
 */
package com.aspose.slides.internal.ff;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fe.ITextMeasurer;
import com.aspose.slides.internal.fn.LayoutSize;
import com.aspose.slides.internal.ms.Font;
import com.aspose.slides.ms.System.StringHelper;

    public class TextTrimmer {
        private final ITextMeasurer textMeasurer;
        private ITrimStrategy strategy;
        
        // keyed by the trimming mode of the measurer's string format
        static private IGenericDictionary<Integer, ITrimStrategy> strategies =
        new Dictionary<Integer, ITrimStrategy>();
        /**
         * Also registered under key 1, and used for any trimming value that has no entry.
         */
        static private ITrimStrategy defaultStrategy = new CharTrimStrategy();
        
        static 
        {
        	// These instances are shared by every trimmer in the process.
        	strategies.addItem(0, new NoTrimStrategy());
        	
        	strategies.addItem(1, defaultStrategy );
        	strategies.addItem(2, new WordTrimStrategy());
        	strategies.addItem(3, new EndEllipsisTrimStrategy());
        	strategies.addItem(4, new WordEllipsisTrimStrategy());
        	strategies.addItem(5, new MiddleEllipsisTrimStrategy());
        }
        
        public TextTrimmer(ITextMeasurer textMeasurer) {
            
        	if (textMeasurer == null)
        		 throw new ArgumentNullException("textMeasurer");
        	                
            strategy = defaultStrategy;
            if (strategies.containsKey(textMeasurer.getStringFormat().getTrimming()))
                strategy = strategies.get_Item(textMeasurer.getStringFormat().getTrimming());
            this.textMeasurer = textMeasurer;
        }

        
        public final String trim(String text, Font font, LayoutSize size) {
            if (StringHelper.isNullOrEmpty(text))
                return text;
            if (font == null)
            	throw new ArgumentNullException("font") ;
            
            // A width equal to the box counts as fitting, so such text comes back unchanged.
            if (textMeasurer.measureText(text, font).getWidth() <= size.getWidth())
                return text;
            return strategy.trim(text, font, size.copy(), textMeasurer);
        }

        
    }
